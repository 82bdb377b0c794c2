/*
 * Passes a page of replies from the server to the presenter's view through showCommentList. On
 * failure only a toast with the server message appears, and the view gets no callback.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentListBean;

/**
 * A page of the replies to the comment on the comment detail screen.
 */
public class ReplyPageObserver extends BaseObserver<CommentListBean> {
    public final CommentPresenter4 presenter;

    public ReplyPageObserver(CommentPresenter4 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentListBean data) {
        // The check skips the update when the view is gone before the response arrives. The page
        // data is forwarded without its own null check.
        if (presenter.mIView != null) {
            presenter.mIView.showCommentList(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
