/*
 * Reacts to the soft keyboard on the commodity detail screen. While the keyboard is shown, the
 * confirm button is hidden. When the keyboard hides, the button returns and the buy-number field
 * loses focus and focusability.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;

public class CommodityKeyboardListener implements KeyboardVisibilityHelper.KeyboardStateListener {
    @Override
    public void keyBoardHide(int height) {
        CommodityDetailActivity.getBinding(activity).tvConfirm.setVisibility(View.VISIBLE);
        // Once focusability is switched off, the field can't be edited until something re-enables
        // it.
        CommodityDetailActivity.getBinding(activity).etBuyNumber.setFocusableInTouchMode(false);
        CommodityDetailActivity.getBinding(activity).etBuyNumber.setFocusable(false);
        CommodityDetailActivity.getBinding(activity).etBuyNumber.clearFocus();
        // A blank quantity falls back to "1", with the cursor at index 1 after that single digit,
        // so the field never stays empty.
        if (TextUtils.isEmpty(CommodityDetailActivity.getBinding(activity).etBuyNumber.getText().toString()))
        {
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setText("1");
            CommodityDetailActivity.getBinding(activity).etBuyNumber.setSelection(1);
        }
    }

    @Override
    public void keyBoardShow(int height) {
        CommodityDetailActivity.getBinding(activity).tvConfirm.setVisibility(View.GONE);
    }

    public CommodityKeyboardListener(CommodityDetailActivity activity) {
        this.activity=activity;
    }
    public final CommodityDetailActivity activity;
}
