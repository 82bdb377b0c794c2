/*
 * Handles the response to a follow request made through ArticlePresenter. Success is reported to
 * the presenter's view, and failure only shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ArticleFollowObserver extends BaseObserver<Object> {
    public final ArticlePresenter presenter;

    public ArticleFollowObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable Object t) {
        // The view can be detached before the response arrives, so a null view drops the result.
        ArticleDetailView mIView = (ArticleDetailView)this.presenter.mIView;
        if (mIView == null) {
            return;
        }
        mIView.onFollowSuccess();
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The error code is not used.
        ToastUtils.showToast(msg);
    }
}
