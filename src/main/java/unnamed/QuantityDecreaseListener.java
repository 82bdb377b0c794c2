/*
 * Click handler for the decrease button next to a buy-quantity field on the commodity-detail
 * screen. It lowers the number by one but never below 1.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class QuantityDecreaseListener implements View.OnClickListener {
  public final CommodityDetailActivity activity;

  public QuantityDecreaseListener(CommodityDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    String attention=CommodityDetailActivity.getBinding(activity).etBuyNumber.getText().toString();
    if (TextUtils.isEmpty(attention)) {
      // An empty field is reset to "1", with the cursor placed after it.
      CommodityDetailActivity.getBinding(activity).etBuyNumber.setText("1");
      CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(1);
    }else {
      int b=Integer.valueOf(attention)-1;
      // Values of 1 or less are left unchanged. For example, "3" becomes "2" and the cursor moves
      // to the end, position 1.
      if (Integer.valueOf(attention)>1){
        CommodityDetailActivity.getBinding( activity).etBuyNumber.setText(String.valueOf(b));
        CommodityDetailActivity.getBinding( activity).etBuyNumber.setSelection(String.valueOf(b).length());
      }
    }
  }


}
