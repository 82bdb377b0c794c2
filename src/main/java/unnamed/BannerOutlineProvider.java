/*
 * Outline provider that keeps the ShoppingCommodityActivity only so it can convert dp to px.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.quasanix.common.utils.ScreenUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;

/**
 * Rounds the banner pager's corners (8dp) so the clipped pages show rounded.
 */
public class BannerOutlineProvider extends ViewOutlineProvider {
    public final ShoppingCommodityActivity activity;

    public BannerOutlineProvider(ShoppingCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The rounded rectangle spans the view's current width and height. It clips the pages only
        // when the view has clipToOutline enabled.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ScreenUtils.dp2px(activity, 8));
    }
}
