/*
 * Updates the commodity pager's dot indicator so the dot for the current category stands out. Only
 * page selection does any work; scroll callbacks are empty.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityFragment;

public class ShoppingCommodityPageListener implements ViewPager.OnPageChangeListener {
    public final ShoppingCommodityFragment fragment;

    public ShoppingCommodityPageListener(ShoppingCommodityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is restyled on each selection, so the previously highlighted dot is reset
        // without being tracked.
        int childCount = fragment.llIndicator.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = fragment.llIndicator.getChildAt(i);
            // The position is reduced modulo the category count, so with 3 categories position 7
            // gives 7 % 3 = 1 and the second dot is highlighted. An empty category list makes the
            // modulo divide by zero.
            if (i == position % ShoppingCommodityFragment.getCategories(fragment).size()) {
                childAt.setBackgroundResource(R.drawable.shape_3d5afe_round);
            } else {
                childAt.setBackgroundResource(com.quasanix.chat.R.drawable.shape_ffffff_round);
            }
        }
    }

}
