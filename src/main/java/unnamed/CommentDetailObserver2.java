/*
 * Ends a reply request for the comment detail screen. On success it hides the progress dialog and
 * tells the view the reply succeeded. On failure it hides the dialog if a view is still attached,
 * then shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;

public class CommentDetailObserver2 extends BaseObserver {
    public final CommentPresenter presenter;

    @Override
    public void onSuccess(Object object) {
        Object view = this.presenter.mIView;
        // No view is attached any more, so no screen work is done.
        if (view == null) {
            return;
        }
        ((ActivityCommentDetailActivity)view).hideProgressDialog();
        this.presenter.mIView.onReplySuccess();
    }

    @Override
    public void onFailure(String code, String message) {
        if (this.presenter.mIView != null) {
            this.presenter.mIView.hideProgressDialog();
        }
        // Shown even when no view is attached.
        ToastUtils.showToast(message);
    }

    public CommentDetailObserver2(CommentPresenter commentPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = commentPresenter;
    }
}
