/*
 * Click handler for the playground filter's birthday field. It hides the soft keyboard, then opens
 * the activity's birthday time picker with the tv_birthday TextView, so the keyboard does not
 * cover the picker.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundBirthdayListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.activity.hideSoftKeyboard();
        this.activity.birthdayTimePicker.show((TextView) this.activity.findViewById(R.id.tv_birthday));
    }

    public PlaygroundBirthdayListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    public final PlaygroundFilterActivity activity;
}
