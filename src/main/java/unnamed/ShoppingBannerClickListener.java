/*
 * Opens the clicked banner's url in WebViewActivity with the toolbar shown. Nothing happens when
 * the url is empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.quasanix.md51schoollife.bean.BannerBean;
import com.quasanix.md51schoollife.modules.WebViewActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;

public class ShoppingBannerClickListener implements BannerPositionClickListener {

    @Override
    public void onClick(int position) {
        // The position is wrapped by the banner count: with 3 banners, position 4 picks index 1.
        // An empty list makes the modulo throw ArithmeticException.
        BannerBean bean = ShoppingCommodityActivity.getBanners(activity).get(position % ShoppingCommodityActivity.getBanners(activity).size());


        if(!TextUtils.isEmpty(bean.getUrl())){
            activity.startActivity(new Intent(ShoppingCommodityActivity.getActivity(activity), WebViewActivity.class).putExtra("showToolbar", true).putExtra("url", bean.getUrl()));
        }

    }

    public ShoppingBannerClickListener(ShoppingCommodityActivity activity) {
        this.activity = activity;
    }

    public final ShoppingCommodityActivity activity;

}
