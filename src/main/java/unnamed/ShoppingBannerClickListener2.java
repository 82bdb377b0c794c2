/*
 * Banner click handler for the shopping commodity screen: it maps the clicked position onto the
 * fragment's banner list and, when that banner has a URL, opens it in WebViewActivity with the
 * toolbar shown.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.quasanix.md51schoollife.bean.BannerBean;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityFragment;

import java.util.List;

public class ShoppingBannerClickListener2 implements BannerPositionClickListener {
   public final ShoppingCommodityFragment fragment;

   @Override
   public void onClick(int i) {
      List banners = ShoppingCommodityFragment.getBanners(this.fragment);
      // The modulo wraps positions past the end, e.g. position 5 with 3 banners picks index 2; it
      // needs at least one banner.
      int index = i % ShoppingCommodityFragment.getBanners(this.fragment).size();
      BannerBean bannerBean = (BannerBean)banners.get(index);
      if (!TextUtils.isEmpty(bannerBean.getUrl())) {
         ShoppingCommodityFragment fragment = this.fragment;
         fragment.startActivity(new Intent(ShoppingCommodityFragment.getContextOf(fragment), WebViewActivity.class).putExtra("showToolbar", true).putExtra("url", bannerBean.getUrl()));
      }

   }

   public ShoppingBannerClickListener2(ShoppingCommodityFragment fragment) {
      this.fragment = fragment;
   }
}
