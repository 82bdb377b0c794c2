/*
 * Loads a store's detail for the store detail screen. A non-empty id triggers the getStoreDetail
 * request on the shared schedulers, and a StoreDetailObserver built from this presenter and its
 * RxManager receives the result. A null or empty id sends nothing.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.StoreDetailActivity;

import org.jetbrains.annotations.Nullable;

public final class StoreDetailPresenter extends BasePresenter<StoreDetailActivity> {
    public final void loadStoreDetail(@Nullable String storeId) {
        if (!TextUtils.isEmpty(storeId)) {
            NetworkManager.getRetrofit().create(ApiService.class).getStoreDetail(storeId).compose(RxHelper.applySchedulers()).subscribe(new StoreDetailObserver(this, this.mRxManager));
        }
    }
}
