/*
 * Observer for the review society request that checks the view is still attached before touching
 * it.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.ReviewSocietyActivity;

public class ReviewSocietyObserver2 extends BaseObserver {
    public final ReviewSocietyPresenter presenter;

    @Override
    public void onFailure(String code, String msg) {
        // A failure hides the progress dialog only when a view is attached, but the message toast
        // is shown in either case.
        if (this.presenter.mIView != null) this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object bean) {
        if (this.presenter.mIView == null) {
            return;
        }
        ((ReviewSocietyActivity) this.presenter.mIView).finishWithSuccessEvent();
        this.presenter.mIView.hideProgressDialog();
    }

    public ReviewSocietyObserver2(ReviewSocietyPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
