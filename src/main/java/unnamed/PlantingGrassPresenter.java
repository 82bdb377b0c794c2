/*
 * Sends a like request for PlantingGrassFragment. It builds a LikeRequest from an id and a type
 * and subscribes PlantingGrassObserver2 with this presenter's mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PlantingGrassPresenter extends BasePresenter<PlantingGrassFragment> {

    public final void like2(@NotNull String likeId, @NotNull String likeType) {
        // Both arguments are checked first, so a null id or type throws before any request is
        // built.
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        // With no view attached, no request is sent at all.
        if (mIView != null) {
            NetworkManager.getRetrofit().create(ApiService.class)
                    .like(new LikeRequest(likeId, likeType))
                    .compose(RxHelper.applySchedulers())
                    .subscribe(new PlantingGrassObserver2(this, mRxManager));
        }
    }

}
