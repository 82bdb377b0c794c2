/*
 * Handles the result of ActDetailPresenter's request to withdraw the user's participation. Success
 * hides the progress dialog and calls afterCancelApply; failure hides the dialog if a view is
 * attached and toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The user withdrew from the activity: the detail and comments reload.
 */
public class ActivityParticipateCancelObserver extends BaseObserver {
    public final ActDetailPresenter presenter;

    public ActivityParticipateCancelObserver(ActDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Nothing runs on success without a view.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.afterCancelApply();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
