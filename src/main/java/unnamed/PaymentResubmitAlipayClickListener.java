/*
 * Picking Alipay in the resubmit screen's account-type popup writes the Alipay label into
 * tvAccountType and closes the popup.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.PaymentResubmitActivity;

public class PaymentResubmitAlipayClickListener implements View.OnClickListener {

  public final PaymentResubmitActivity activity;

  public PaymentResubmitAlipayClickListener(PaymentResubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.tvAccountType.setText("支付宝");
    PaymentResubmitActivity.getPopupWindow(activity).dismiss();
  }
}
