/*
 * Drives the society home header from the app bar's offset. Past a 278dp threshold, an alpha grows
 * over the rest of the scroll range. It is applied to the toolbar colour, back and more icons,
 * user info and chat bar, and the bottom chat buttons take taps only when that bar is visible and
 * mostly opaque. The alpha is also passed as text to setPriceText, and rlScale is scrolled with
 * the offset.
 */
package unnamed;

import android.view.View;
import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyOffsetChangedListener implements AppBarLayout.BaseOnOffsetChangedListener {
    public final SocietyMainPageActivity activity;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Header views fade in once the app bar has scrolled past 278dp
        float alpha;
        // The offset is 0 when the bar is fully expanded and negative as it collapses, so its
        // absolute value is the distance scrolled.
        float f = ((float) i) * 1.0f;
        if (Math.abs(f) > ((float) DisplayUtils.dp2px(SocietyMainPageActivity.getHostActivity(this.activity), 278.0f))) {
            int dp2px = appBarLayout.getTotalScrollRange() - DisplayUtils.dp2px(SocietyMainPageActivity.getHostActivity(this.activity), 278.0f);
            float abs = Math.abs(f);
            StringBuilder sb = new StringBuilder();
            sb.append(DisplayUtils.dp2px(SocietyMainPageActivity.getHostActivity(this.activity), 278.0f));
            sb.append("");
            // Alpha is (distance − threshold) / (range − threshold). For example, a 1000px range,
            // a 600px threshold and 800px scrolled give 200 / 400 = 0.5. Turning the threshold
            // into a string and back leaves its value unchanged.
            alpha = (abs - Float.parseFloat(sb.toString())) / ((float) dp2px);
        } else {
            alpha = 0.0f;
        }
        SocietyMainPageActivity.setPriceText(this.activity, alpha + "");
        SocietyMainPageActivity societyMainPageActivity = this.activity;
        societyMainPageActivity.toolbars.setBackgroundColor(societyMainPageActivity.withAlpha(-1, alpha));
        // At alpha 0, which covers everything below the threshold, the back and more icons are set
        // fully opaque rather than hidden.
        if (alpha == 0.0f) {
            this.activity.ivBack.setAlpha(1.0f);
            this.activity.ivMore.setAlpha(1.0f);
        } else {
            this.activity.ivBack.setAlpha(alpha);
            this.activity.ivMore.setAlpha(alpha);
        }
        // The chat buttons are clickable only above 0.75. With the 0.5 from the example above,
        // both stay disabled.
        if (this.activity.llChatView.getVisibility() == View.VISIBLE && alpha > 0.75) {
            this.activity.llFollowChatBottom.setClickable(true);
            this.activity.llFanChatBottom.setClickable(true);
        } else {
            this.activity.llFollowChatBottom.setClickable(false);
            this.activity.llFanChatBottom.setClickable(false);
        }
        this.activity.llUserInfo.setAlpha(alpha);
        this.activity.llChatView.setAlpha(alpha);
        // scrollTo(0, −i) moves rlScale's content by the distance scrolled, so an offset of −300
        // scrolls it to y = 300.
        this.activity.rlScale.scrollTo(0, -i);
    }

    public SocietyOffsetChangedListener(SocietyMainPageActivity societyMainPageActivity) {
        this.activity = societyMainPageActivity;
    }
}
