/*
 * Presenter for SchoolStoreActivity that sends store requests through the shared Retrofit
 * ApiService. Each request runs with RxHelper's schedulers and is subscribed with its own observer
 * registered on mRxManager, so results reach the view through those observers, not through return
 * values. Some calls show a progress dialog first.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolStorePresenter extends BasePresenter<SchoolStoreActivity> {
    /**
     * silent skips the progress dialog and is also handed to MallOrgDetailObserver; a null orgId
     * makes Intrinsics throw before any request.
     */
    public final void loadOrgDetail(@NotNull String orgId, boolean silent) {
        Intrinsics.checkParameterIsNotNull(orgId, "orgId");
        if (!silent) {
            mIView.showProgressDialog("");
        }

        // 获取校园商城商家详情
        NetworkManager.getRetrofit().create(ApiService.class).mallOrgDetail(orgId).compose(RxHelper.applySchedulers()).subscribe(new MallOrgDetailObserver(this, silent, mRxManager));
    }

    public final void matchOnlineCustomer(@NotNull String campusId) {
        Intrinsics.checkParameterIsNotNull(campusId, "campusId");
        mIView.showProgressDialog("正在加载..");
        Map params = new HashMap();
        // Hawk returns null when nothing is cached under locationInfo, so the body then carries a
        // null location.
        Object location = Hawk.get("locationInfo");
        params.put("location", location);
        // The campusId argument is sent under the key mallId.
        params.put("mallId", campusId);
        NetworkManager.getRetrofit().create(ApiService.class).matchCampusOnlineCustomer(NetworkManager.toRequestBody((Map) params)).compose(RxHelper.applySchedulers()).subscribe(new StringResultObserver2(this, mRxManager));
    }

    /**
     * Follows with type STORE; storeId is not checked and no progress dialog is shown.
     */
    public final void followStore(@Nullable String storeId) {
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(storeId, "STORE")).compose(RxHelper.applySchedulers()).subscribe(new SchoolStoreObserver(this, mRxManager));
    }
}
