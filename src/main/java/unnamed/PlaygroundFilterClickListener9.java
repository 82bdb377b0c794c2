package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.PlaygroundFilterActivity;

/**
 * Click handler that clears every playground filter on the activity.
 */
public final class PlaygroundFilterClickListener9 implements View.OnClickListener {

    public final PlaygroundFilterActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Reset runs before refresh so the refresh shows the cleared values.
        PlaygroundFilterActivity.resetFilters(this.activity);
        PlaygroundFilterActivity.refreshFilters(this.activity);
    }

    public PlaygroundFilterClickListener9(PlaygroundFilterActivity playgroundFilterActivity) {
        this.activity = playgroundFilterActivity;
    }
}
