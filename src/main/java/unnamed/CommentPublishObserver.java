/*
 * Handles the result of a comment request that ActDetailPresenter sends. On success it hides the
 * progress dialog and dismisses the comment dialog, and returns early if the view is detached. On
 * failure it hides the progress dialog when a view is present, and it always shows the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * A comment on the activity was posted: the input closes and the comments reload.
 */
public class CommentPublishObserver extends BaseObserver {
    public final ActDetailPresenter presenter;

    public CommentPublishObserver(ActDetailPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.dismissCommentDialog();
    }

    @Override
    public void onFailure(String code, String msg) {
        // The toast below needs no view, so it is shown even after the view is gone.
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
