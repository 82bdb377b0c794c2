/*
 * Issues network requests for the campus goods screen and routes each reply to an observer tied to
 * this presenter. Every method checks its arguments for null, creates the Retrofit ApiService and
 * applies RxHelper's shared scheduler transformer. It then subscribes an observer built with this
 * presenter and mRxManager, so the reply reaches the attached view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CampusGoodsPresenter extends BasePresenter<OtherDynamicFragment> {
    public final void checkGoodStatus(@NotNull String goodId, @NotNull String campusId) {
        Intrinsics.checkParameterIsNotNull(goodId, "goodId");
        Intrinsics.checkParameterIsNotNull(campusId, "campusId");
        // campusId is not sent with the request; it is handed only to the observer, which receives
        // it alongside goodId.
        NetworkManager.getRetrofit().create(ApiService.class).checkGoodStatus(goodId).compose(RxHelper.applySchedulers()).subscribe(new ActionResultObserver(this, goodId, campusId, this.mRxManager));
    }

    public final void loadOtherMainInfo(@NotNull String userId) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        NetworkManager.getRetrofit().create(ApiService.class).getOtherMainInfo(userId).compose(RxHelper.applySchedulers()).subscribe(new OtherInfoObserver(this, this.mRxManager));
    }

    public final void likeItem(@NotNull String likeId, @NotNull String likeType) {
        Intrinsics.checkParameterIsNotNull(likeId, "likeId");
        Intrinsics.checkParameterIsNotNull(likeType, "likeType");
        // With no view attached, no like request is sent at all, since its result would have
        // nowhere to go.
        if (this.mIView == null) {
            return;
        }
        // The like call uses PresenterDeleteObserver, which is constructed with this presenter and
        // the shared RxManager.
        NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType)).compose(RxHelper.applySchedulers()).subscribe(new PresenterDeleteObserver(this, this.mRxManager));
    }
}
