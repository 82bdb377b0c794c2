/*
 * Runs school searches for the school search fragment. Each search creates an ApiService from the
 * shared Retrofit and runs the request on RxHelper's schedulers.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.SchoolSearchFragment;

/**
 * 学校搜索
 */
public class SchoolSearchPresenter extends BasePresenter<SchoolSearchFragment> {

    /**
     * 学校列表。
     */
    public void loadOnlySchoolList(String keyword) {
        // The keyword-only search reports to a SchoolSearchListObserver.
        ApiService mApiService = NetworkManager.getRetrofit().create(ApiService.class);
        mApiService.getOnlySchoolList(keyword)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SchoolSearchListObserver(this, mRxManager));
    }

    /**
     * 学校列表。（附近的）
     */
    public void loadNearbySchoolList(String lng, String lat, String keyword) {
        // The nearby search passes longitude before latitude, both as strings, and reports to a
        // different observer class, SchoolSearchObserver.
        ApiService mApiService = NetworkManager.getRetrofit().create(ApiService.class);
        mApiService.getNearbySchoolList(lng, lat, keyword)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SchoolSearchObserver(this, mRxManager));
    }

}
