/*
 * Maps the app bar's vertical offset to an alpha from 0 to 1 on every change. It applies that
 * alpha to the toolbar, icons, header views and chat buttons, and scrolls rlScale to follow the
 * offset.
 */
package unnamed;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

/**
 * Fades the toolbar and the collapsed header in once the app bar has scrolled past 278dp, and
 * makes the bottom chat buttons clickable when they are nearly opaque.
 */
public class SocietyBattalionHomeAppBarOffsetListener implements AppBarLayout.BaseOnOffsetChangedListener {
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionHomeAppBarOffsetListener(SocietyBattalionHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        float threshold = DisplayUtils.dp2px(SocietyBattalionHomeActivity.getHostActivity(activity), 278.0f);
        float alpha = 0.0f;
        if (Math.abs((float) i) > threshold) {
            // Alpha rises linearly from 0 at the threshold to 1 at the full scroll range. For
            // example, a 300 px threshold, a 600 px range and an offset of -450 give
            // (450-300)/(600-300) = 0.5.
            alpha = (Math.abs((float) i) - threshold) / (appBarLayout.getTotalScrollRange() - threshold);
        }
        activity.priceText = alpha + "";
        // -1 is the ARGB int for opaque white, so the toolbar background goes from clear white to
        // solid white as alpha rises.
        activity.toolbars.setBackgroundColor(activity.withAlpha(-1, alpha));
        // While alpha is 0 the back and more icons stay fully opaque, so they remain visible over
        // the expanded header instead of vanishing.
        activity.ivBack.setAlpha(alpha == 0.0f ? 1.0f : alpha);
        activity.ivMore.setAlpha(alpha == 0.0f ? 1.0f : alpha);
        boolean clickable = activity.llChatView.getVisibility() == View.VISIBLE && alpha > 0.75;
        activity.llFollowChatBottom.setClickable(clickable);
        activity.llFanChatBottom.setClickable(clickable);
        activity.llUserInfo.setAlpha(alpha);
        activity.llChatView.setAlpha(alpha);
        activity.rlScale.scrollTo(0, -i);
    }
}
