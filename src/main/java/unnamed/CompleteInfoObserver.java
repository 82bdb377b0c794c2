/*
 * Receives the result of a request that yields a LoginBean and reports it to the presenter's view.
 * Success hides the progress dialog and hands the bean to onLoginSuccess. Failure hides the
 * dialog, calls emptyStep and toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.LoginBean;

public class CompleteInfoObserver extends BaseObserver<LoginBean> {
    public final CompleteInfoPresenter presenter;

    public CompleteInfoObserver(CompleteInfoPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(LoginBean t) {
        // The view may have been detached by the time the response arrives; a null view drops the
        // result without error.
        if (presenter.mIView == null) return;
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onLoginSuccess(t);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView == null) return;
        presenter.mIView.hideProgressDialog();
        presenter.mIView.emptyStep();
        ToastUtils.showToast(msg);
    }
}
