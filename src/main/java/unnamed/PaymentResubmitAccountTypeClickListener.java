/*
 * Opens the account-type popup on the resubmit screen, after dimming the screen through
 * backAlpha(0.6f).
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.quasanix.work.approval.PaymentResubmitActivity;

public class PaymentResubmitAccountTypeClickListener implements View.OnClickListener {
    public final PaymentResubmitActivity activity;
    public PaymentResubmitAccountTypeClickListener(PaymentResubmitActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.backAlpha(0.6f);
        PopupWindow popupWindow = PaymentResubmitActivity.getPopupWindow(activity);
        // 80 is the value of Gravity.BOTTOM, so the popup sits on the bottom edge with no offset.
        popupWindow.showAtLocation(activity.llroot, 80, 0, 0);
    }
}
