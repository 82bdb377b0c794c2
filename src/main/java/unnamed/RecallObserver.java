/*
 * Closes the progress dialog on both outcomes, then reports the revoke to the view or shows the
 * server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Result of recalling a society application.
 */
public class RecallObserver extends BaseObserver {
    public final ApprovedSocietyApplyPresenter presenter;

    public RecallObserver(ApprovedSocietyApplyPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        presenter.mIView.hideProgressDialog();
        // The dialog is hidden first, so the view's revoke handling starts with no progress shown.
        presenter.mIView.onRevokeSuccess();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
