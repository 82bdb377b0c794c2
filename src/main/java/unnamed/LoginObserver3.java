/*
 * Handles the login reply for LoginPresenter's view. Every outcome first hides the progress
 * dialog, then either delivers the LoginBean or shows the server's message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.LoginBean;

public class LoginObserver3 extends BaseObserver<LoginBean> {
    public final LoginPresenter presenter;

    @Override
    public void onSuccess(LoginBean loginBean) {
        // The dialog is hidden before onLoginSuccess runs, so the view can move on to another
        // screen without leaving it open.
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onLoginSuccess(loginBean);
    }

    public LoginObserver3(LoginPresenter loginPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = loginPresenter;
    }

    @Override
    public void onFailure(String code, String reason) {
        // This overload carries no bean, so the failure can only be reported as a toast.
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }

    @Override
    public void onFailure(String code, String reason, LoginBean loginBean) {
        this.presenter.mIView.hideProgressDialog();
        // Code "0006" hands the returned bean to onLoginResult instead of a toast; any other code
        // only shows the message. A null code throws here.
        if (code.equals("0006")) {
            this.presenter.mIView.onLoginResult(loginBean);
        } else {
            ToastUtils.showToast(reason);
        }
    }
}
