/*
 * Raw-typed observer for a comment presenter request that hides the view's loading indicator on
 * success; failures get only the base observer's handling.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class SimpleSuccessObserver extends BaseObserver {

    @Override
    public void onSuccess(Object data) {
        this.presenter.mIView.hideLoading();
    }

    public SimpleSuccessObserver(CommentPresenter2 presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    public final CommentPresenter2 presenter;
}
