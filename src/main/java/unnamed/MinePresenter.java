/*
 * Starts three requests: the mine page data, the user info, and a share-text request for a given
 * user id. Each one creates an ApiService from the shared Retrofit instance, applies the common
 * schedulers and subscribes an observer that holds this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MinePresenter extends BasePresenter<MinePageFragment> {
    public final void loadMinePage() {
        Object create = NetworkManager.getRetrofit().create(ApiService.class);
        // Throws if Retrofit returns null, before the cast to ApiService.
        Intrinsics.checkExpressionValueIsNotNull(create, "NetworkManager.getRetrof…e(ApiService::class.java)");
        ((ApiService) create).getMinePageBean().compose(RxHelper.applySchedulers()).subscribe(new MinePageObserver(this, this.mRxManager));
    }

    public final void loadUserInfo() {
        Object create = NetworkManager.getRetrofit().create(ApiService.class);
        Intrinsics.checkExpressionValueIsNotNull(create, "NetworkManager.getRetrof…e(ApiService::class.java)");
        ((ApiService) create).getUserInfo().compose(RxHelper.applySchedulers()).subscribe(new UserInfoObserver(this, this.mRxManager));
    }

    public final void shareText(@NotNull String userId) {
        // A null userId throws here, before any network call is built.
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        NetworkManager.getRetrofit().create(ApiService.class).shareSimpleText(userId).compose(RxHelper.applySchedulers()).subscribe(new ShareTextObserver(this, this.mRxManager));
    }
}
