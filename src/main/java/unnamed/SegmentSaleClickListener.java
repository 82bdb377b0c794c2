/*
 * On click, sets the commodity detail screen's pre-sell type to a fixed text label and swaps the
 * two option backgrounds. The installment option gets the yellow stroke and the full-pay option
 * the grey one.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class SegmentSaleClickListener implements View.OnClickListener {
    public final CommodityDetailActivity activity;

    public SegmentSaleClickListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        CommodityDetailActivity.setPreSellType(this.activity, "分期预售");
        CommodityDetailActivity.getBinding(this.activity).tvInstallment.setBackgroundResource(R.drawable.app_bg_yellows_stroke_radius_4);
        CommodityDetailActivity.getBinding(this.activity).tvFullPay.setBackgroundResource(R.drawable.app_bg_grey_radius_5);
    }
}
