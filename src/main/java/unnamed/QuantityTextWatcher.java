/*
 * Keeps the purchase quantity field on the commodity detail screen in range as the user types, and
 * passes accepted values to the activity. Only afterTextChanged does work: input starting with 0
 * becomes 1, a number above a nonzero stock becomes the stock with a toast, and any other
 * non-empty number goes to applyBuyNumber.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class QuantityTextWatcher implements TextWatcher {
    public final CommodityDetailActivity activity;

    public QuantityTextWatcher(CommodityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String quantity;
        // Catches both "0" and "05"; setText re-enters this watcher, which then sees "1" and
        // applies it.
        if (editable.toString().startsWith("0")) {
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setText("1");
            // Puts the cursor after the single character so typing continues at the end.
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(1);
        } else {
            quantity = CommodityDetailActivity.getBinding(activity).etBuyNumber.getText().toString();
            if (!TextUtils.isEmpty(quantity)) {
                // Stock 0 means no cap here. With stock 5 and input 8, the toast reports 5 pieces
                // available, the field becomes "5" with the cursor at its end, and the re-entered
                // watcher applies 5.
                if (Integer.valueOf(quantity).intValue() > CommodityDetailActivity.getStock(activity) && CommodityDetailActivity.getStock(activity) != 0) {
                    ToastUtils.showToast("该商品当前可售库存" + CommodityDetailActivity.getStock(activity) + "件");
                    CommodityDetailActivity.getBinding(activity).etBuyNumber.setText(String.valueOf(CommodityDetailActivity.getStock(activity)));
                    CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(String.valueOf(CommodityDetailActivity.getStock(activity)).length());
                    // Returning keeps the rejected value 8 from reaching applyBuyNumber.
                    return;
                }

                CommodityDetailActivity.applyBuyNumber(activity, Integer.valueOf(quantity).intValue());
            }
        }

    }
}
