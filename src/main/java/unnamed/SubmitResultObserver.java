/*
 * Handles the outcome of an ApprovedArticlePresenter submit request. Both outcomes hide the view's
 * progress dialog first; failure then shows the server message as a toast, and success tells the
 * view the submit succeeded.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SubmitResultObserver extends BaseObserver {
    public final ApprovedArticlePresenter owner;

    public SubmitResultObserver(ApprovedArticlePresenter owner, RxManager mRxManager) {
        super(mRxManager);
        this.owner = owner;
    }

    @Override
    public void onFailure(String code, String msg) {
        owner.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object bean) {
        owner.mIView.hideProgressDialog();
        owner.mIView.onSubmitSuccess();
    }
}
