/*
 * Closes the home guide screen when the listener's view is tapped by finishing HomeGuideActivity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;

public final class HomeGuideCloseListener implements View.OnClickListener {
    public final HomeGuideActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public HomeGuideCloseListener(HomeGuideActivity homeGuideActivity) {
        this.activity = homeGuideActivity;
    }
}
