/*
 * Finishes a submission request for ApprovalPresenter. Both outcomes first hide the view's
 * progress dialog. A failure then shows the message as a toast, and a success calls the view's
 * onSubmitSuccess without reading the response body.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ProgressObserver extends BaseObserver<Object> {
    public final ApprovalPresenter presenter;

    public ProgressObserver(ApprovalPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }


    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object response) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onSubmitSuccess();
    }

}
