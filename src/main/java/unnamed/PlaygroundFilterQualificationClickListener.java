/*
 * Click handler for the playground filter's qualification row, holding only the activity it acts
 * on.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Opens the qualification picker.
 */
public final class PlaygroundFilterQualificationClickListener implements View.OnClickListener {

    public final PlaygroundFilterActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The keyboard is hidden before the picker appears, in the same order the height, weight
        // and education rows use.
        this.activity.hideSoftKeyboard();
        this.activity.showQualificationPicker();
    }

    public PlaygroundFilterQualificationClickListener(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }
}
