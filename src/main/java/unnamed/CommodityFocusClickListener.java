/*
 * On a click, makes the buy-quantity field focusable by touch, moves focus into it and asks the
 * activity to show the soft keyboard for it.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommodityFocusClickListener implements View.OnClickListener {
    public final CommodityDetailActivity activity;

    public CommodityFocusClickListener(CommodityDetailActivity commodityDetailActivity) {
        this.activity = commodityDetailActivity;
    }

    @Override
    public void onClick(View view) {
        // Both focus flags are set before requestFocus because Android will not give focus to a
        // view that is not focusable, and in touch mode it also needs focusableInTouchMode.
        CommodityDetailActivity.getBinding(this.activity).etBuyNumber.setFocusable(true);
        CommodityDetailActivity.getBinding(this.activity).etBuyNumber.setFocusableInTouchMode(true);
        CommodityDetailActivity.getBinding(this.activity).etBuyNumber.requestFocus();
        CommodityDetailActivity commodityDetailActivity = this.activity;
        CommodityDetailActivity.showKeyboardFor(commodityDetailActivity, CommodityDetailActivity.getBinding(commodityDetailActivity).etBuyNumber);
    }
}
