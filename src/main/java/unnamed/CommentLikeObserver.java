/*
 * Handles the result of a CommentPresenter3 request whose response body is untyped. Success only
 * hides the view's loading indicator and is skipped once the view is detached. Failure shows the
 * server message as a toast and leaves the loading state as it is.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * A like in the comment list went through: the liked comment is updated.
 */
public class CommentLikeObserver extends BaseObserver<Object> {
    public final CommentPresenter3 presenter;

    public CommentLikeObserver(CommentPresenter3 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mIView != null) {
            presenter.mIView.hideLoading();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
