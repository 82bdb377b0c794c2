/*
 * Handles the reimbursement submit result. On success it tells the view and hides its progress
 * dialog. On failure it hides the dialog and shows the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ReimbursementObserver extends BaseObserver {

    public final ReimbursementPresenter presenter;

    public ReimbursementObserver(ReimbursementPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object bean) {
        // A null view means it has detached, so a late success does nothing.
        if (null == presenter.mIView){
            return;
        }
        presenter.mIView.onSubmitSuccess();
        presenter.mIView.hideProgressDialog();

    }

    @Override
    public void onFailure(String code, String msg) {
        if (null != presenter.mIView){
            presenter.mIView.hideProgressDialog();
        }
        // The toast is shown even when the view is gone, since it does not depend on it.
        ToastUtils.showToast(msg);
    }
}
