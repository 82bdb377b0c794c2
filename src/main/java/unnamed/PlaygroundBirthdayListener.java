package unnamed;

import android.view.View;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundBirthdayListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        // The picker is prepared on every tap before it is shown. It is given the tv_birthday
        // view.
        PlaygroundFilterActivity.prepareBirthdayPicker(this.activity);
        PlaygroundFilterActivity.getBirthdayPicker(this.activity).show((TextView) this.activity.findCachedView(R.id.tv_birthday));
    }

    public PlaygroundBirthdayListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    public final PlaygroundFilterActivity activity;
}
