/*
 * Weight row click: hides the soft keyboard, then shows the weight picker, in the same order the
 * height and education rows use.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

public final class PlaygroundFilterWeightClickListener implements View.OnClickListener {
    public final PlaygroundFilterActivity activity;

    public PlaygroundFilterWeightClickListener(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideSoftKeyboard();
        this.activity.showWeightPicker();
    }
}
