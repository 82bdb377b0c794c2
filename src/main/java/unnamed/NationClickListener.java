/*
 * Click handler for the nation field of PlaygroundFilterActivity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Opens the nation picker.
 */
public final class NationClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public NationClickListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The soft keyboard is hidden first, so the picker does not open with the keyboard still
        // up.
        this.activity.hideSoftKeyboard();
        this.activity.showNationPicker();
    }
}
