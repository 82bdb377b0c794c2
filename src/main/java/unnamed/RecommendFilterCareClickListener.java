/*
 * Click listener for the filter screen's index-4 choice; each instance is tied to one activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

/**
 * Selects filter index 4 on every click.
 */
public final class RecommendFilterCareClickListener implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    @Override
    public final void onClick(View it) {
        // Only this fixed index differs between the selectFilter listeners of this screen.
        activity.selectFilter(4);
    }

    public RecommendFilterCareClickListener(RecommendFilterActivity activity) {
        this.activity = activity;
    }
}
