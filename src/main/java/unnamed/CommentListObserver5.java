/*
 * Receives the comment-list result for MomentPresenter and passes a non-null list to the
 * presenter's view, cast to CommentView; a failure only shows its reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentListBean;

import org.jetbrains.annotations.Nullable;

public final class CommentListObserver5 extends BaseObserver<CommentListBean> {
    public final MomentPresenter presenter;

    @Override
    public void onSuccess(@Nullable CommentListBean commentListBean) {
        // The view may already be detached (null) when the response arrives, and then the result
        // is dropped.
        if (this.presenter.mIView == null) {
            return;
        }
        // A null body is ignored, so the view keeps the list it already shows.
        if (commentListBean == null) {
            return;
        }
        ((CommentView) this.presenter.mIView).showCommentList(commentListBean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

    public CommentListObserver5(MomentPresenter momentPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = momentPresenter;
    }
}
