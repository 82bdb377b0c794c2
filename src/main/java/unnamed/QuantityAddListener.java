/*
 * Plus button for the buy quantity. It reads the number field and adds one as long as the result
 * stays within stock, then moves the cursor to the end of the new text.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class QuantityAddListener implements View.OnClickListener {

    public final CommodityDetailActivity activity;

    public QuantityAddListener(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String quality = CommodityDetailActivity.getBinding(activity).etBuyNumber.getText().toString();
        // An empty field starts at 1, with the cursor after that single digit. This path does not
        // check the stock.
        if (TextUtils.isEmpty(quality)) {
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setText("1");
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(1);
        } else {
            // Integer.valueOf throws on text that is not a number, so the field must hold digits.
            // For example, '4' with a stock of 4 gives 5 > 4, which shows the stock toast and
            // leaves '4'. With a stock of 5 it writes '5'.
            int current = Integer.valueOf(quality) + 1;
            if (current > CommodityDetailActivity.getStock(activity)) {
                ToastUtils.showToast("该商品当前可售库存" + CommodityDetailActivity.getStock(activity) + "件");
            } else {
                CommodityDetailActivity.getBinding(activity).etBuyNumber.setText(String.valueOf(current));
                // The cursor goes to the text length; for example, '10' puts it at 2.
                CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(String.valueOf(current).length());
            }
        }
    }
}
