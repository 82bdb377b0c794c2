/*
 * Click handler for the Alipay row of PaymentActivity's account popup.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.PaymentActivity;

public class PaymentAlipayClickListener implements View.OnClickListener {
    public final PaymentActivity activity;

    public PaymentAlipayClickListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //选中支付宝
        activity.tvAccountType.setText("支付宝");
        // The label is set before the popup is dismissed; the popup comes from PaymentActivity's
        // static accessor.
        PaymentActivity.getPopupWindow(activity).dismiss();
    }
}
