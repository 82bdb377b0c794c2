/*
 * Delivers a page of recommended home items to the presenter's view, cast to RecommendHomeView,
 * and tells that view about a network error when the request fails.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

import org.jetbrains.annotations.Nullable;

public final class RecommendHomeObserver extends BaseObserver<CommonDataListBean<RecommendHomeBeans>> {
    public final TrendsPresenter2 presenter;

    public RecommendHomeObserver(TrendsPresenter2 trendsPresenter2, RxManager rxManager) {
        super(rxManager);
        this.presenter = trendsPresenter2;
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<RecommendHomeBeans> commonDataListBean) {
        // The view is checked before the body, and nothing is shown when the view is detached or
        // the body is null, so the list method never receives null.
        Object view = this.presenter.mIView;
        if (view == null) {
            return;
        }
        if (commonDataListBean == null) {
            return;
        }
        ((RecommendHomeView) view).showRecommendHomeList(commonDataListBean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        // A failed page is asked for again by the next load-more.
        Object view = this.presenter.mIView;
        // Every failure shows the same error: neither the code nor the reason is read.
        if (view != null) {
            ((RecommendHomeView) view).showNetworkError();
        }
    }
}
