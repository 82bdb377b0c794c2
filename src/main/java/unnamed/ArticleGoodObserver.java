/*
 * Receives a list of ArticleGoodBean from a network request and hands it to the presenter's view,
 * cast to ArticleDetailView, through showGoods. On failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ArticleGoodObserver extends BaseObserver<List<ArticleGoodBean>> {
    public ArticleGoodObserver(ArticlePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable List<ArticleGoodBean> list) {
        // With no view attached to the presenter, the result is dropped.
        if (this.presenter.mIView == null) {
            return;
        }

        // A null body is dropped silently, while an empty list still reaches showGoods.
        if (list == null) {
            return;
        }

        ((ArticleDetailView)this.presenter.mIView).showGoods(list);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public final ArticlePresenter presenter;
}
