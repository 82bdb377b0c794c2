/*
 * Passes a posted comment to the article view when it is attached, and toasts the server message
 * on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentBean;

/**
 * A comment on the article was posted.
 */
public class ArticleCommentObserver extends BaseObserver<CommentBean> {
    public final ArticlePresenter presenter;

    public ArticleCommentObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentBean data) {
        // If the view is gone by the time the response arrives, the result is dropped without a
        // message.
        if (presenter.mIView != null) {
            presenter.mIView.onCommentSuccess(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
