/*
 * Keeps the banner's dot indicator in step with the selected page. On each page selection, every
 * child of the indicator layout gets either the selected or the unselected background. The page
 * position is taken modulo the picture count, so the positions of a looping banner map back onto
 * the dots.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.quasanix.md51schoollife.R;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BannerPageChangeListener2 implements OnPageChangeListener {
    public BannerPageChangeListener2(RecommendHomeFragment fragment, List bannerPicList) {
        this.fragment = fragment;
        this.bannerPicList = bannerPicList;
    }

    @Override
    public void onPageSelected(int position) {
        LinearLayout indicatorLayout = (LinearLayout)this.fragment.findViewCached(R.id.ll_indicator);
        Intrinsics.checkExpressionValueIsNotNull(indicatorLayout, "ll_indicator");
        int childCount = indicatorLayout.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View indicatorPointIv = ((LinearLayout)this.fragment.findViewCached(R.id.ll_indicator)).getChildAt(i);
            // For example, with 3 pictures, position 4 gives 4 % 3 = 1, so the second dot is
            // highlighted. An empty picture list with any dots present throws ArithmeticException
            // here.
            if (i == position % this.bannerPicList.size()) {
                indicatorPointIv.setBackgroundResource(R.drawable.shape_indicator_select);
            } else {
                indicatorPointIv.setBackgroundResource(R.drawable.shape_indicator_unselect);
            }
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public final RecommendHomeFragment fragment;
    public final List bannerPicList;
}
