package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

/**
 * Back arrow of the feed scope filter: leaves without changing the scope.
 */
public final class RecommendFilterBackClickListener implements View.OnClickListener {

    public final RecommendFilterActivity activity;

    public RecommendFilterBackClickListener(RecommendFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
