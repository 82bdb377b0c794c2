/*
 * When a popup window is dismissed, calls PaymentActivity.backAlpha with 1f, the fully opaque
 * alpha value.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.PaymentActivity;

public class PaymentDismissListener implements PopupWindow.OnDismissListener {

    public final PaymentActivity activity;

    public PaymentDismissListener(PaymentActivity paymentActivity) {
        this.activity = paymentActivity;
    }

    @Override
    public void onDismiss() {
        activity.backAlpha(1f);
    }
}
