/*
 * Delivers the banner list loaded for HomeDataPresenter to its view, which is cast to HomeView; a
 * failure only toasts the reason.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.ConfigureBannerBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class BannerObserver extends BaseObserver<List<ConfigureBannerBean>> {
    public final HomeDataPresenter presenter;

    public BannerObserver(HomeDataPresenter homeDataPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = homeDataPresenter;
    }

    @Override
    public void onSuccess(@Nullable List<ConfigureBannerBean> list) {
        // The view can be detached by the time the response arrives, so a null view drops the
        // result.
        if (this.presenter.mIView == null) {
            return;
        }
        HomeView homeView = (HomeView) this.presenter.mIView;
        // A null list is dropped, but an empty list still reaches showBanners.
        if (list == null) {
            return;
        }
        homeView.showBanners(list);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }
}
