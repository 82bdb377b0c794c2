/*
 * Passes the recommended articles fetched for an article to the view, or shows the server message
 * as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ArticleDetailArticleBean;

import java.util.List;

/**
 * Recommended articles under an article.
 */
public class RecommendArticlesObserver extends BaseObserver<List<ArticleDetailArticleBean>> {
    public final ArticlePresenter presenter;

    public RecommendArticlesObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ArticleDetailArticleBean> data) {
        // The view may be detached by the time the reply arrives, and then the list is dropped.
        if (presenter.mIView != null) {
            presenter.mIView.showRecommendArticles(data);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
