/*
 * Binds a view of the filter screen to selectFilter with a constant index and keeps no state
 * besides the activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

public final class RecommendFilterCurrentClickListener implements View.OnClickListener {
    /**
     * The activity whose filter is changed; set once.
     */
    public final RecommendFilterActivity activity;

    public RecommendFilterCurrentClickListener(RecommendFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Passes the fixed filter index 3 to the activity's selectFilter.
        this.activity.selectFilter(3);
    }
}
