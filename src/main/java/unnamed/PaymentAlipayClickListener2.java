package unnamed;

import android.view.View;

import com.quasanix.work.approval.PaymentResubmitActivity;

public class PaymentAlipayClickListener2 implements View.OnClickListener {

  public final PaymentResubmitActivity activity;

  public PaymentAlipayClickListener2(PaymentResubmitActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Only the displayed account type changes. The popup closes after the label is set.
    activity.tvAccountType.setText("支付宝");
    PaymentResubmitActivity.getPopupWindow(activity).dismiss();
  }
}
