/*
 * Sends a like for an item id and type through the app's Retrofit ApiService, on the schedulers
 * that RxHelper supplies, for a presenter bound to SocietyDynamicFragment.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SocietyDynamicLikePresenter extends BasePresenter<SocietyDynamicFragment> {
    public final void like4(@NotNull String likeId, @NotNull String likeType) {
        // Kotlin's Intrinsics checks throw at once, naming the parameter, if likeId or likeType is
        // null, before any request is built.
        Intrinsics.checkNotNullParameter(likeId, "likeId");
        Intrinsics.checkNotNullParameter(likeType, "likeType");
        // With no view attached, the method returns before creating the service, so no network
        // call is made at all.
        if (mIView == null)
            return;
        // The result goes to an ActionResultObserver2 that shares this presenter's mRxManager.
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType))
                .compose(RxHelper.applySchedulers()).subscribe(new ActionResultObserver2(this, mRxManager));
    }
}
