/*
 * Handles the response to a comment request made by CommentPresenter4 and passes the returned
 * comment to that presenter's view through showNewComment.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.CommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentObserver4 extends BaseObserver<CommentBean> {
    public final CommentPresenter4 presenter;

    public CommentObserver4(CommentPresenter4 presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable CommentBean t) {
        // Nothing is shown when the presenter has no view at the moment the response arrives, or
        // when the response body is null.
        CommentDetailView mIView = (CommentDetailView)this.presenter.mIView;
        if (mIView == null) {
            return;
        }

        if (t == null) {
            return;
        }

        mIView.showNewComment(t);

    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // A failure only checks that both arguments are non-null, throwing if either is null; no
        // error is passed on to the view.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
    }
}
