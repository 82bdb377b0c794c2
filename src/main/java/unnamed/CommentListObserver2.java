/*
 * Receives the comment list response for CommentPresenter3 and forwards a non-null result to the
 * presenter's view. Failures only show the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentListBean;

import org.jetbrains.annotations.Nullable;

/**
 * 更新评论列表
 */
public final class CommentListObserver2 extends BaseObserver<CommentListBean> {

    public final CommentPresenter3 presenter;

    public CommentListObserver2(CommentPresenter3 presenter, RxManager manager2) {
        super(manager2);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable CommentListBean commentListBean) {
        // Both checks return quietly: once the view has detached (mIView null), or when the body
        // is null, nothing is shown.
        if (this.presenter.mIView == null) {
            return;
        }
        if (commentListBean == null) {
            return;
        }
        this.presenter.mIView.showCommentList(commentListBean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errorMsg) {
        // Runs even when the view has detached, since it does not use mIView.
        ToastUtils.showToast(errorMsg);
    }
}
