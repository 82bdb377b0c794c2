/*
 * Finishes an action started by ReimbursementDetailPresenter. The progress dialog is hidden either
 * way; failure then shows the reason as a toast, and success tells the view the action succeeded,
 * ignoring the returned payload.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ImageLoadObserver extends BaseObserver<Object> {
    public final ReimbursementDetailPresenter presenter;

    public ImageLoadObserver(ReimbursementDetailPresenter reimbursementDetailPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = reimbursementDetailPresenter;
    }

    @Override
    public void onFailure(String code, String reason) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(Object obj) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onActionSuccess();
    }
}
