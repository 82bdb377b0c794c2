/*
 * Handles choosing an account type in the payment screen's popup: it writes that type's label into
 * tvAccountType and dismisses the popup.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.PaymentActivity;

public class PaymentClickListener implements View.OnClickListener {

    public final PaymentActivity activity;

    public PaymentClickListener(PaymentActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        this.activity.tvAccountType.setText("微信");
        PaymentActivity.getPopupWindow(activity).dismiss();
    }
}
