/*
 * Handles the result of a society-apply request. On both outcomes it first hides the progress
 * dialog. A failure then shows the message as a toast, and a success asks the view to go back with
 * refresh.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ApprovedSocietyApplyObserver extends BaseObserver {

    public final ApprovedSocietyApplyPresenter presenter;

    public ApprovedSocietyApplyObserver(ApprovedSocietyApplyPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The dialog is hidden on both paths so it never stays on screen after the request ends.
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onBackWithRefresh();
    }
}
