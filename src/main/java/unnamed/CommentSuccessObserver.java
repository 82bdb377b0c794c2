/*
 * Handles the response to posting a comment. A returned CommentBean is passed to the moment
 * presenter's view, which is cast to CommentView. A failure only shows the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class CommentSuccessObserver extends BaseObserver<CommentBean> {
    public final MomentPresenter presenter;

    public CommentSuccessObserver(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable CommentBean data) {
        Object view = this.presenter.mIView;
        if (view != null) {
            CommentView commentView = (CommentView) view;
            // A null body on success throws through Kotlin's Intrinsics.throwNpe, so
            // showNewComment never gets null.
            if (data == null) {
                Intrinsics.throwNpe();
            }

            commentView.showNewComment(data);
        }

    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // Failure leaves the view as it is.
        ToastUtils.showToast(msg);
    }
}
