/*
 * Finishes a request started by the approved-article presenter. Both outcomes hide the progress
 * dialog; then a failure toasts the error text, and a success calls the view's onRequestSuccess.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ProgressDialogObserver extends BaseObserver<Object> {
    public final ApprovedArticlePresenter presenter;

    public ProgressDialogObserver(ApprovedArticlePresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String errMsg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(Object o) {
        // The dialog is hidden first, so it is closed before the view reacts.
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onRequestSuccess();
    }
}
