/*
 * Handles the server reply to a payment resubmission. On success it hides the progress dialog,
 * finishes all tracked activities, opens the /work/IInitiated route for the same org at position
 * 1, and shows a success toast. On failure it hides the dialog and shows the server's error
 * message.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.PaymentResubmitActivity;

public class PaymentResubmitObserver extends BaseObserver<String> {
    public final PaymentResubmitActivity activity;

    public PaymentResubmitObserver(PaymentResubmitActivity paymentResubmitActivity, RxManager rxManager) {
        super(rxManager);
        this.activity = paymentResubmitActivity;
    }

    @Override
    public void onSuccess(String result) {
        this.activity.hideProgressDialog();
        ActivityListManager.getInstance().finishAllActivity();
        // orgId is taken from this activity after finishAllActivity has run; finish is called on
        // it at the end.
        ARouter.getInstance().build("/work/IInitiated").withString("orgId", this.activity.orgId).withInt("position", 1).withFlags(268435456).navigation();
        ToastUtils.showToast("提交成功");
        this.activity.finish();
    }

    @Override
    public void onFailure(String errCode, String errMsg) {
        // The dialog is hidden before the toast so the error message is not shown behind it.
        this.activity.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }
}
