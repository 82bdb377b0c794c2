/*
 * When a popup on PaymentResubmitActivity closes, this sets the activity's background alpha back
 * to 1.0, which is fully opaque.
 */
package unnamed;

import android.widget.PopupWindow;

import com.quasanix.work.approval.PaymentResubmitActivity;

/** 背景恢复回调 */
public class PaymentResubmitDismissListener implements PopupWindow.OnDismissListener {
    public final PaymentResubmitActivity activity;

    public PaymentResubmitDismissListener(PaymentResubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.backAlpha(1.0f);
    }
}
