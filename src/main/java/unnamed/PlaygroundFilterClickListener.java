/*
 * On click, hides the soft keyboard first and then opens PlaygroundFilterActivity's second-level
 * tag picker, so the picker opens with the keyboard down.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterClickListener implements View.OnClickListener {

    public final PlaygroundFilterActivity activity;

    public PlaygroundFilterClickListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        activity.hideSoftKeyboard();
        activity.showSecondChildTagPicker();
    }
}
