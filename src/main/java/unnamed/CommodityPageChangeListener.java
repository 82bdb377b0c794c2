/*
 * Keeps the "current/total" image counter of the commodity detail in step with the pager. Pages
 * wrap modulo the image count, so a looping pager shows 1 to total.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommodityPageChangeListener implements ViewPager.OnPageChangeListener {
    public final CommodityDetailActivity activity;

    public CommodityPageChangeListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // For example, with 3 images, position 2 gives 3 % 3 = 0, so "3/3", and position 4 gives 5
        // % 3 = 2, so "2/3". The image list must be non-empty, because a size of zero makes the
        // modulo throw.
        if ((position + 1) % CommodityDetailActivity.getImageUrls(activity).size() == 0) {
            activity.tvIndex.setText(CommodityDetailActivity.getImageUrls(activity).size() + "/" + (CommodityDetailActivity.getImageUrls(activity).size()));
        } else
            activity.tvIndex.setText((position + 1) % CommodityDetailActivity.getImageUrls(activity).size() + "/" + (CommodityDetailActivity.getImageUrls(activity).size()));
    }

    /**
     * Scroll progress is not used.
     */
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

}
