/*
 * Receives the result of a comment reply request for ArticlePresenter and hands the returned
 * comment to the article detail view, or shows the server message as a toast on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class CommentObserver5 extends BaseObserver<CommentBean> {
    public final ArticlePresenter presenter;

    public CommentObserver5(ArticlePresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(@org.jetbrains.annotations.Nullable CommentBean commentBean) {
        // The view may already be detached, in which case the result is dropped without a message.
        if(presenter.mIView==null){
            return;
        }
        ArticleDetailView view = (ArticleDetailView) presenter.mIView;
        // A null comment fails here with a NullPointerException instead of reaching
        // onReplySuccess.
        if (commentBean == null) {
            Intrinsics.throwNpe();
        }
        view.onReplySuccess(commentBean);
    }

    @Override
    public void onFailure(@org.jetbrains.annotations.Nullable String code, @org.jetbrains.annotations.Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
