package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.HomeGuideActivity;

public final class GuideNextClickListener implements View.OnClickListener {
    
    public final HomeGuideActivity activity;
    
    @Override
    public final void onClick(View it) {
        // The index is raised before updateGuideViews, so the redraw shows the next guide step.
        HomeGuideActivity.setGuideIndex(activity, HomeGuideActivity.getGuideIndex(activity) + 1);
        HomeGuideActivity.updateGuideViews(activity);
    }
    public GuideNextClickListener(HomeGuideActivity activity) {
        this.activity = activity;
    }
}
