/*
 * Loads data for the society home view from ApiService: the school org by campus, commodity
 * categories, banners and one store. Each method creates the service from NetworkManager's
 * Retrofit and applies RxHelper's schedulers. It then subscribes an observer built with this
 * presenter and the shared mRxManager, and that observer handles the response.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

public class StoreDataPresenter extends BasePresenter<SocietyHomeView> {

    public StoreDataPresenter() {
    }

    public void loadSchoolOrgsByCampus(String campusId) {
        ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
        service.getSchoolOrgByCampus(campusId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new StoreSchoolLeaderObserver(this, mRxManager));
    }

    public void loadCommodityCategories() {
        ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
        service.getCommodityCategory()
                .compose(RxHelper.applySchedulers())
                .subscribe(new StoreCommodityCategoryObserver(this, mRxManager));
    }

    /**
     * Banners are requested with the fixed key "GOODINDEX".
     */
    public void loadBanners() {
        ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
        service.getBanner("GOODINDEX")
                .compose(RxHelper.applySchedulers())
                .subscribe(new StoreBannerObserver(this, mRxManager));
    }

    /**
     * storeId goes both into the request and into the observer, so the response is handled
     * together with the id it was asked for.
     */
    public void loadStore(String storeId) {
        ApiService service = NetworkManager.getRetrofit().create(ApiService.class);
        service.getStore(storeId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new StoreObserver(this, mRxManager, storeId));
    }
}
