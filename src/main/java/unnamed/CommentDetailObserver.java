/*
 * Reacts to the result of a comment request for CommentPresenter. On failure the reason is shown
 * as a toast; on success the payload is ignored and the like state on the view is toggled.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActivityCommentDetailActivity;

public class CommentDetailObserver extends BaseObserver {

    public final CommentPresenter presenter;

    public CommentDetailObserver(CommentPresenter commentPresenter, RxManager rxManager) {
        super(rxManager);
        presenter = commentPresenter;
    }

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(Object o) {
        // With no view attached the result is dropped; otherwise the view must be an
        // ActivityCommentDetailActivity, or the cast throws.
        if (presenter.mIView == null) {
            return;
        }
        ((ActivityCommentDetailActivity) presenter.mIView).toggleLike();
    }
}
