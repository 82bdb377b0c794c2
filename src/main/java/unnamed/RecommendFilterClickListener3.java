package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

/**
 * Selects filter index 2 on any click, whichever view was tapped.
 */
public final class RecommendFilterClickListener3 implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    public RecommendFilterClickListener3(RecommendFilterActivity recommendFilterActivity) {
        this.activity = recommendFilterActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.selectFilter(2);
    }
}
