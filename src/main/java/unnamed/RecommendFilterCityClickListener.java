/*
 * Wires a view of the filter screen to choice 2; the listener keeps no state of its own.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

/**
 * Selects filter index 2 on any click, whichever view was tapped.
 */
public final class RecommendFilterCityClickListener implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    public RecommendFilterCityClickListener(RecommendFilterActivity recommendFilterActivity) {
        this.activity = recommendFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        // Index 2 is passed as is; selectFilter does the selecting.
        this.activity.selectFilter(2);
    }
}
