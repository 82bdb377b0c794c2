/*
 * Receives the server answer to ActDetailPresenter's activity-cancel request. Success hides the
 * progress dialog, then calls afterCancelActivity; failure toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * The organiser cancelled the activity: the screen closes.
 */
public class ActivityCancelObserver extends BaseObserver {
    public final ActDetailPresenter presenter;

    public ActivityCancelObserver(ActDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.afterCancelActivity();
    }

    @Override
    public void onFailure(String code, String msg) {
        // Unlike success, a failure still shows the toast when the view is gone; only the dialog
        // step is skipped.
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
