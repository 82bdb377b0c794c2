/*
 * Opens the payment resubmit route through ARouter on click. It passes the approving org id and
 * the amount-apply bean, both read from the activity held by the ApprovedDetailObserver.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.activity.AmountApplyDetailActivity;

public class PaymentResubmitClickListener implements View.OnClickListener {
    public final ApprovedDetailObserver holder;

    public PaymentResubmitClickListener(ApprovedDetailObserver holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Both extras are read at click time, so they show the activity's state at that moment.
        ARouter.getInstance().build("/work/PaymentResubmit")
                .withString("orgId",AmountApplyDetailActivity.getApproveOrgId(holder.activity))
                .withSerializable("detailBean",AmountApplyDetailActivity.getAmountApplyBean(holder.activity))
                .navigation();
    }
}
