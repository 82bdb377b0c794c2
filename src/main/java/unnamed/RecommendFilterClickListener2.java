package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

public final class RecommendFilterClickListener2 implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    @Override
    public final void onClick(View view) {
        activity.selectFilter(1);
    }

    public RecommendFilterClickListener2(RecommendFilterActivity activity) {
        this.activity = activity;
    }
}
