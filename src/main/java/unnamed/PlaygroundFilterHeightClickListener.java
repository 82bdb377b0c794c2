/*
 * Hides the soft keyboard, then shows the activity's height picker; the listener keeps only the
 * activity it was built with, so every click acts on that one screen.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Opens the height picker.
 */
public final class PlaygroundFilterHeightClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public PlaygroundFilterHeightClickListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideSoftKeyboard();
        this.activity.showHeightPicker();
    }
}
