package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommodityFullPayClickListener implements View.OnClickListener {
    public final CommodityDetailActivity activity;

    public CommodityFullPayClickListener(CommodityDetailActivity commodityDetailActivity) {
        this.activity = commodityDetailActivity;
    }

    @Override
    public void onClick(View v) {
        // Selects full-payment presale: the string is stored as the presale type, and the two
        // background swaps mark tvFullPay as selected and tvInstallment as not.
        CommodityDetailActivity.setPreSellType(activity,"全款预售");
        CommodityDetailActivity.getBinding(activity).tvFullPay.setBackgroundResource(R.drawable.app_bg_yellows_stroke_radius_4);
        CommodityDetailActivity.getBinding(activity).tvInstallment.setBackgroundResource(R.drawable.app_bg_grey_radius_5);
    }
}
