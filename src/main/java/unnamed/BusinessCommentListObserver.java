/*
 * Takes a page of article comments and gives it to the presenter's view, or toasts the server
 * message on failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommentListBean;

/**
 * A page of the article's comments.
 */
public class BusinessCommentListObserver extends BaseObserver<CommentListBean> {
    public final ArticlePresenter presenter;

    public BusinessCommentListObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentListBean data) {
        // The view may have detached before the response arrives; the page is then dropped.
        if (presenter.mIView != null) {
            presenter.mIView.showCommentList(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
