/*
 * Handles a login response for LoginPresenter's view, and every outcome first hides the progress
 * dialog. Success passes the LoginBean to the view. Failures toast the message, except the
 * three-argument failure with code "0006", which opens the phone-binding screen.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.LoginBean;

public class LoginObserver2 extends BaseObserver<LoginBean> {
	public final LoginPresenter presenter;

	@Override
	public void onSuccess(LoginBean data) {
		this.presenter.mIView.hideProgressDialog();
		this.presenter.mIView.onLoginSuccess(data);
	}

	@Override
	public void onFailure(String errorCode, String errorMessage) {
		this.presenter.mIView.hideProgressDialog();
		ToastUtils.showToast(errorMessage);
	}

	@Override
	public void onFailure(String errorCode, String errorMessage, LoginBean data) {
		// Unlike the two-argument failure, this overload also receives the response data, which is
		// not read here.
		this.presenter.mIView.hideProgressDialog();
		// Code "0006" (no account has this openId yet) leads to binding a phone instead of an
		// error toast.
		if (errorCode.equals("0006")) {
			this.presenter.mIView.showBindPhoneFragment();
		} else {
			ToastUtils.showToast(errorMessage);
		}
	}

	public LoginObserver2(LoginPresenter presenter, RxManager rxManager) {
		super(rxManager);
		this.presenter = presenter;
	}
}
