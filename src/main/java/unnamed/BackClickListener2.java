package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

/**
 * Back arrow of the feed scope filter: leaves without changing the scope.
 */
public final class BackClickListener2 implements View.OnClickListener {

    public final RecommendFilterActivity activity;

    public BackClickListener2(RecommendFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
