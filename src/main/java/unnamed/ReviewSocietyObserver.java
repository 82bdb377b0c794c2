/*
 * Sends the review-society response to the presenter's view, and hides the progress dialog on
 * success and on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ReviewSocietyBean;

public class ReviewSocietyObserver extends BaseObserver<ReviewSocietyBean> {
    public final ReviewSocietyPresenter presenter;

    public ReviewSocietyObserver(ReviewSocietyPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    /**
     * The result is shown before the dialog is hidden. The bean is passed on without a null check.
     */
    @Override
    public void onSuccess(ReviewSocietyBean bean) {
        presenter.mIView.showReviewSociety(bean);
        presenter.mIView.hideProgressDialog();
    }

    /**
     * On failure the server's message is toasted, and the dialog is still hidden so the screen is
     * not left blocked.
     */
    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
        presenter.mIView.hideProgressDialog();
    }
}
