/*
 * Finishes a request started from AmountApplyDetailActivity. Either outcome first hides the
 * progress dialog. A failure then shows the server message as a toast, and a success closes the
 * activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.AmountApplyDetailActivity;

public class AmountApplyObserver2 extends BaseObserver<Object> {
    public final AmountApplyDetailActivity activity;

    public AmountApplyObserver2(AmountApplyDetailActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }


    @Override
    public void onFailure(String code, String msg) {
       activity.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object response) {
        activity.hideProgressDialog();
        // Closing the screen is the only success feedback, and the response body is never read.
        activity.finish();
    }

}
