/*
 * Receives a banner list request's result for StoreDataPresenter: a successful list goes to the
 * presenter's view as banners, and a failure shows the server's message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.BannerBean;

import java.util.List;

public class StoreBannerObserver extends BaseObserver<List<BannerBean>> {
    public final StoreDataPresenter presenter;

    public StoreBannerObserver(StoreDataPresenter storeDataPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = storeDataPresenter;
    }

    /**
     * Casts the presenter's view to SocietyHomeView, so the presenter must be attached to that
     * kind of view or this throws ClassCastException.
     */
    @Override
    public void onSuccess(List<BannerBean> data) {
            ((SocietyHomeView) presenter.mIView).showBanners(data);
    }

    @Override
    public void onFailure(String code, String msg) {
            ToastUtils.showToast(msg);
    }
}
