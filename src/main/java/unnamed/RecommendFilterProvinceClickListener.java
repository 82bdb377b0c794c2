/*
 * Binds a view of the filter screen to filter choice 1 of its activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

public final class RecommendFilterProvinceClickListener implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    @Override
    public final void onClick(View view) {
        // The index is constant, so each click reselects the same choice.
        activity.selectFilter(1);
    }

    public RecommendFilterProvinceClickListener(RecommendFilterActivity activity) {
        this.activity = activity;
    }
}
