/*
 * Receives the result of the activity approval submit request and reports it through the
 * presenter's view. The dialog is hidden before the success callback or the error toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ApprovedActSubmitObserver extends BaseObserver {
    public final ApprovedActPresenter presenter;

    public ApprovedActSubmitObserver(ApprovedActPresenter approvedActPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = approvedActPresenter;
    }

    /**
     * Both outcomes hide the progress dialog first. Success then reports the submission to the
     * view.
     */
    @Override
    public void onSuccess(Object data) {
        this.presenter.mIView.hideProgressDialog();
        this.presenter.mIView.onSubmitSuccess();
    }

    /**
     * Both callbacks read mIView without a null check, so the view must still be attached when the
     * response arrives.
     */
    @Override
    public void onFailure(String code, String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
