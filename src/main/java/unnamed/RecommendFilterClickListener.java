/*
 * When clicked, makes the recommend filter activity select filter 0 no matter which view was
 * clicked. The index is fixed, so each click selects that same filter.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

public final class RecommendFilterClickListener implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    public RecommendFilterClickListener(RecommendFilterActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View it) {
        this.activity.selectFilter(0);
    }
}
