/*
 * Fades in the toolbar and the user-info block on the mine page as the app bar collapses. Each
 * offset becomes a fraction. It stays 0 until the scroll distance passes a threshold in dp taken
 * from MinePageFragment.getPageRequestCode. After that, it is the distance beyond 236 dp divided
 * by the scroll range left past 236 dp. The fraction sets the toolbar background alpha and the
 * user-info alpha, and the scale layout scrolls with the offset.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.quasanix.common.utils.DisplayUtils;
import com.quasanix.md51schoollife.R;

public final class ToolbarOffsetListener implements AppBarLayout.OnOffsetChangedListener {


    public final MinePageFragment owner;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        float alpha = ((float) offset) * 1.0F;
        float percent;
        // The offset is 0 or negative as the bar collapses, so its absolute value is the distance
        // collapsed.
        if (Math.abs(alpha) > (float) DisplayUtils.dp2px(MinePageFragment.getHostActivity(owner), MinePageFragment.getPageRequestCode(owner))) {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int paddingTop = DisplayUtils.dp2px(MinePageFragment.getHostActivity(owner),
                    236.0F);
            int scrollRange = totalScrollRange - paddingTop;
            paddingTop = DisplayUtils.dp2px(MinePageFragment.getHostActivity(owner), 236.0F);
            float param = (float) paddingTop;
            // If 236 dp is 708 px, the total range is 1000 px and the offset is -854, then percent
            // = (854 - 708) / (1000 - 708) = 0.5. At full collapse the result is 1. If the
            // threshold is below 236 dp, offsets between the two give a negative percent.
            percent = (Math.abs(alpha) - param) / (float) scrollRange;
        } else {
            percent = 0.0F;
        }

        int color = -1;
        Toolbar toolbar = (Toolbar) owner.getView().findViewById(R.id.toolbars);
        // Color -1 is opaque white in ARGB; it is passed with the fraction to withAlphaOf.
        toolbar.setBackgroundColor(MinePageFragment.withAlphaOf(owner, color, percent));
        int alpha1 = ((double) percent < 0.0D ? -1 : ((double) percent == 0.0D ? 0 : 1));
        LinearLayout userInfoLayout = (LinearLayout) owner.getView().findViewById(R.id.llUserInfo);
        userInfoLayout.setAlpha(percent);
        RelativeLayout scaleLayout = (RelativeLayout) owner.getView().findViewById(R.id.rl_scale);
        // Scrolling to -offset keeps the content shifted by exactly the collapsed distance, and
        // the argument is never negative.
        scaleLayout.scrollTo(0, -offset);
    }

    public ToolbarOffsetListener(MinePageFragment v) {
        this.owner = v;
    }
}
