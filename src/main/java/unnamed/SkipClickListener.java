/*
 * Each click calls NewComerRecommendActivity.navigateToMain for its activity; the clicked view is
 * not used.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;

/**
 * 跳过: straight to the main screen.
 */
public final class SkipClickListener implements View.OnClickListener {
    public final NewComerRecommendActivity activity;

    public SkipClickListener(NewComerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewComerRecommendActivity.navigateToMain(activity);
    }
}
