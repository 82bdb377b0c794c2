/*
 * Handles the reply to a payment submission from PaymentActivity: both outcomes hide the progress
 * dialog; success shows a submitted toast and closes the activity, while failure shows the server
 * message and keeps the screen open for another try.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.PaymentActivity;

public class PaymentObserver extends BaseObserver<String> {

    public final PaymentActivity activity;

    public PaymentObserver(PaymentActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(String objectBaseResponse) {
        activity.hideProgressDialog();
        ToastUtils.showToast("提交成功");
        activity.finish();
    }

    @Override
    public void onFailure(String code, String msg) {
        activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

}
