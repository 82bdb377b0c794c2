/*
 * Click handler on the playground filter screen; it keeps only the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Opens the education picker.
 */
public final class PlaygroundEducationClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public PlaygroundEducationClickListener(PlaygroundFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The soft keyboard is hidden before the education picker is shown.
        this.activity.hideSoftKeyboard();
        this.activity.showEducationPicker();
    }
}
