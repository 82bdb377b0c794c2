/*
 * Receives the login response for the login presenter and passes the result to the presenter's
 * view, closing the progress dialog first in every outcome.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.LoginBean;

public class LoginObserver extends BaseObserver<LoginBean> {
    public final LoginPresenter presenter;

    public LoginObserver(LoginPresenter loginPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = loginPresenter;
    }

    @Override
    public void onSuccess(LoginBean loginBean) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onLoginSuccess(loginBean);
    }

    @Override
    public void onFailure(String code, String errMsg) {
        // A failure without a response body only shows the server's message as a toast.
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onFailure(String code, String errMsg, LoginBean loginBean) {
        this.presenter.mIView.hideProgressDialog();
        // Code 0006 still carries a login bean, so it goes to onLoginResult instead of a toast;
        // any other code shows the message.
        if (code.equals("0006")) {
            this.presenter.mIView.onLoginResult(loginBean);
        } else {
            ToastUtils.showToast(errMsg);
        }
    }
}
