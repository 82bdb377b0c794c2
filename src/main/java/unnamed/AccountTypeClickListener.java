/*
 * Sets the account type label on the payment resubmit screen to a fixed text and then dismisses
 * the activity's popup window, on each click.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.PaymentResubmitActivity;

public class AccountTypeClickListener implements View.OnClickListener {
    public final PaymentResubmitActivity activity;

    public AccountTypeClickListener(PaymentResubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.tvAccountType.setText("微信");
        PaymentResubmitActivity.getPopupWindow(activity)
                .dismiss();
    }
}
