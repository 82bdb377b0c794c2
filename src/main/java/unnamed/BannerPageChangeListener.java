/*
 * Keeps the shopping commodity banner's dot indicators in step with the pager. On each page
 * selection, every dot in the activity's llIndicator gets the selected or unselected background.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
   public final ShoppingCommodityActivity activity;

   public BannerPageChangeListener(ShoppingCommodityActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      int childCount = this.activity.llIndicator.getChildCount();

      // highlight the indicator dot that belongs to the selected banner
      for(int index = 0; index < childCount; ++index) {
         View indicator = this.activity.llIndicator.getChildAt(index);
         // The position is reduced modulo the banner count, so a pager with more pages than
         // banners still maps to a dot: with 3 banners, page 7 highlights dot 1. An empty banner
         // list makes this divide by zero.
         if (index == position % ShoppingCommodityActivity.getBanners(this.activity).size()) {
            indicator.setBackgroundResource(R.drawable.app_bg_banner_point_select_radius_1);
         } else {
            indicator.setBackgroundResource(R.drawable.app_bg_banner_point_un_select_radius_1);
         }
      }

   }
}
