/*
 * Handles the result of the delete request from DeleteDutyPresenter: both outcomes hide the
 * progress dialog, then success calls the view's onDeleteSuccess and failure shows the server's
 * reason.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class DeleteDutyObserver extends BaseObserver {
    public final DeleteDutyPresenter presenter;

    public DeleteDutyObserver(DeleteDutyPresenter deleteDutyPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = deleteDutyPresenter;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(String code, String reason) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(Object obj) {
        // The dialog is hidden before onDeleteSuccess, so the view reacts with the progress dialog
        // already gone.
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onDeleteSuccess();
    }
}
