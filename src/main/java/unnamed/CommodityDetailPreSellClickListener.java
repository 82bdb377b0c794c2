/*
 * Routes taps on a commodity detail view into the activity's onViewClicked; the tapped view is
 * passed on, so the same handler serves each bound button.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailPreSellClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailPreSellClickListener(CommodityDetailActivity_ViewBinding commodityDetailActivity_ViewBinding, CommodityDetailActivity commodityDetailActivity) {
        this.binding = commodityDetailActivity_ViewBinding;
        this.activity = commodityDetailActivity;
    }

    /**
     * The base class filters clicks, so a burst of taps reaches the activity only once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
