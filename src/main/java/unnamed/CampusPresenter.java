/*
 * Loads campus data for a StoreShoppingFragment view. It fetches either the school organizations
 * of one campus or the commodity categories. Each call creates the Retrofit ApiService, applies
 * RxHelper's schedulers and subscribes an observer built from this presenter and its RxManager,
 * which delivers the result back to the view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CampusPresenter extends BasePresenter<StoreShoppingFragment> {
    public final void loadSchoolOrgs(@NotNull String campusId) {
        // campusId must not be null; a null throws here, before any request is built.
        Intrinsics.checkParameterIsNotNull(campusId, "campusId");
        NetworkManager.getRetrofit().create(ApiService.class).
                getSchoolOrgByCampus(campusId).
                compose(RxHelper.applySchedulers()).
                subscribe(new SchoolOrgObserver(this, mRxManager));
    }
    public final void loadCommodityCategories() {
        ApiService apiService = NetworkManager.getRetrofit().
                create(ApiService.class);
        // Throws at once if Retrofit returns a null service, instead of failing later inside the
        // chain.
        Intrinsics.checkExpressionValueIsNotNull(apiService, "NetworkManager.getRetrof…e(ApiService::class.java)");
        apiService.getCommodityCategory().
                compose(RxHelper.applySchedulers()).
                subscribe(new CommodityCategoryObserver(this, mRxManager));
    }
}
