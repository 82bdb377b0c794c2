/*
 * A tap on this listener's view moves focus to the order screen's etNum field and raises the soft
 * keyboard for it.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;

public class ConfirmOrderFocusListener implements View.OnClickListener {
    public final ConfirmOrderActivity activity;

    public ConfirmOrderFocusListener(ConfirmOrderActivity confirmOrderActivity) {
        this.activity = confirmOrderActivity;
    }

    @Override
    public void onClick(View view) {
        // Focusability is switched on first because requestFocus fails on a view that cannot take
        // focus; the keyboard is shown after focus so it targets etNum.
        this.activity.etNum.setFocusable(true);
        this.activity.etNum.setFocusableInTouchMode(true);
        this.activity.etNum.requestFocus();
        ConfirmOrderActivity.callShowSoftKeyboard(this.activity, this.activity.etNum);
    }
}
