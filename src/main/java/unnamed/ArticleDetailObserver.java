/*
 * Delivers the fetched article detail to the ArticlePresenter's view, and shows a toast with the
 * error message when the request fails.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ArticleDetailNewBean;

import org.jetbrains.annotations.Nullable;

public final class ArticleDetailObserver extends BaseObserver<ArticleDetailNewBean> {
    public final ArticlePresenter presenter;

    @Override
    public void onSuccess(@Nullable ArticleDetailNewBean bean) {
        // The autoplay flag is cleared before the null checks, so every successful reply resets
        // it, even when no view is attached or the bean is null.
        ArticlePresenter.setAutoPlay(presenter, false);
        @Nullable ArticleDetailView view = presenter.mIView;
        if (view == null) {
            return;
        } else if (bean == null) {
            return;
        } else {
            view.showArticleDetail(bean);
            return;
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public ArticleDetailObserver(ArticlePresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
