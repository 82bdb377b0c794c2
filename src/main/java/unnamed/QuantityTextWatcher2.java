/*
 * Keeps the quantity field of the confirm-order screen within the chosen spec's stock and
 * refreshes prices after each valid edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

public class QuantityTextWatcher2 implements TextWatcher {
    public final ConfirmOrderActivity activity;
    public QuantityTextWatcher2(ConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable sub) {
        // While the spec has stock, any text starting with "0" (for example "0" or "05") becomes "1";
        // that setText runs this watcher again with "1". With zero stock the text is checked below.
        if(sub.toString().startsWith("0") && activity.goodSpec.getStock() > 0){
            activity.etNum.setText("1");
            activity.etNum.setSelection(1);

        }else{
            // This branch reads the field again rather than the edited text; empty text changes
            // nothing.
            String text = activity.etNum.getText().toString();
            if(!TextUtils.isEmpty(text)){
                // The buy number is stored before the stock check. Example with stock 3: typing
                // "7" stores 7, shows a toast and rewrites the field to "3"; the rerun then stores
                // 3 and refreshes prices.
                ConfirmOrderActivity.setBuyNumber(activity, Integer.valueOf(text));
                if(Integer.valueOf(text) > activity.goodSpec.getStock()){
                    ToastUtils.showToast("该商品当前可售库存"+activity.goodSpec.getStock()+"件");
                    // With zero stock, typing "5" becomes "0"; the rerun stores 0 and refreshes
                    // prices, because 0 is not above 0.
                    activity.etNum.setText(String.valueOf(activity.goodSpec.getStock()));
                    activity.etNum.setSelection(String.valueOf(activity.goodSpec.getStock()).length());
                }else{
                    ConfirmOrderActivity.callRefreshPriceViews(activity);
                }
            }
        }
    }
}
