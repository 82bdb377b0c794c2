/*
 * Click handler that opens the activity's hometown popup; unlike the height, weight and education
 * rows of this filter screen, it does not hide the soft keyboard first.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterHometownClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public PlaygroundFilterHometownClickListener(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.openHometownPopup();
    }
}
