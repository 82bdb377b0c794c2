/*
 * Delivers a trend response to the HomeView held by HomeDataPresenter, and ignores failures.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.TrendBean;

import org.jetbrains.annotations.Nullable;

public final class TrendObserver2 extends BaseObserver<TrendBean> {
    public final HomeDataPresenter presenter;

    public TrendObserver2(HomeDataPresenter homeDataPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = homeDataPresenter;
    }

    @Override
    public void onSuccess(@Nullable TrendBean trendBean) {
        // Nothing is shown when the presenter holds no view or the response is null, so neither
        // case throws.
        HomeView homeView = (HomeView) this.presenter.mIView;
        if (homeView != null && trendBean != null) {
            homeView.showTrend(trendBean);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
    }
}
