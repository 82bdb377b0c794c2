/*
 * Handles a like request from the article page. likeType picks the refresh that follows, and a
 * failure only shows the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * A like on the article's page: a comment like updates that comment, any other reloads the
 * article.
 */
public class LikeObserver extends BaseObserver<Object> {
    public final ArticlePresenter presenter;
    public final String likeType;

    public LikeObserver(ArticlePresenter presenter, String likeType, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.likeType = likeType;
    }

    @Override
    public void onSuccess(Object data) {
        // The result is dropped once the view is detached.
        if (presenter.mIView == null) {
            return;
        }
        // Only the exact string "comment" updates one comment. Any other type, null included,
        // reloads the whole detail.
        if ("comment".equals(likeType)) {
            presenter.mIView.onCommentLiked();
        } else {
            presenter.mIView.refreshDetail();
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
