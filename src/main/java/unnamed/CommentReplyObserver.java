/*
 * Handles the result of a reply request that CommentPresenter4 sends. The CommentBean returned by
 * the server goes to the view's showNewComment, which is skipped if the view is detached. On
 * failure the server message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * A reply to the comment on the detail screen was posted.
 */
public class CommentReplyObserver extends BaseObserver<CommentBean> {
    public final CommentPresenter4 presenter;

    public CommentReplyObserver(CommentPresenter4 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentBean data) {
        if (presenter.mIView != null) {
            presenter.mIView.showNewComment(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
