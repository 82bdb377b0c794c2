/*
 * Handles the reply to a submit request made through SocietyApplyPresenter. Both outcomes close
 * the progress dialog first. A failure then shows the server message as a toast, and a success
 * calls the view's onSubmitSuccess.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SocietyApplySubmitObserver extends BaseObserver {
    public final SocietyApplyPresenter presenter;

    public SocietyApplySubmitObserver(SocietyApplyPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object t) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onSubmitSuccess();
    }
}
