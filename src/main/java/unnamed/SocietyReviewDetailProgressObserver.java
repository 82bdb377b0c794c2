/*
 * Handles the reply to a request from SocietyReviewDetailPresenter. The progress dialog is hidden
 * in both outcomes; a failure also shows its message as a toast, and a success does nothing
 * further.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SocietyReviewDetailProgressObserver extends BaseObserver {
    public final SocietyReviewDetailPresenter presenter;

    public SocietyReviewDetailProgressObserver(SocietyReviewDetailPresenter societyReviewDetailPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyReviewDetailPresenter;
    }

    @Override
    public void onFailure(String failCode, String failMessage) {
        // mIView is read without a null check, so the view must still be attached when the reply
        // arrives.
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(failMessage);
    }

    @Override
    public void onSuccess(Object tObject) {
        presenter.mIView.hideProgressDialog();
    }
}
