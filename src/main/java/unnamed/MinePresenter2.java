/*
 * Presenter for a DynamicStickyHelper view. It sends three requests through the Retrofit
 * ApiService: the mine page, a like, and a good status check. Each is composed with RxHelper
 * schedulers and handled by its own observer under this presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.bean.request.LikeRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class MinePresenter2 extends BasePresenter<DynamicStickyHelper> {
   /**
    * Fetches the mine page data. MainPageObserver handles the result.
    */
   public final void loadMinePage() {
      Object service = NetworkManager.getRetrofit().create(ApiService.class);
      // Kotlin's null check fails here if create returned null. The message names the source
      // expression.
      Intrinsics.checkExpressionValueIsNotNull(service, "NetworkManager.getRetrof\u2026e(ApiService::class.java)");
      ((ApiService)service).getMinePageBean().compose(RxHelper.applySchedulers()).subscribe(new MainPageObserver(this, this.mRxManager));
   }

   public final void likeItem(@NotNull String likeId, @NotNull String likeType) {
      Intrinsics.checkParameterIsNotNull(likeId, "likeId");
      Intrinsics.checkParameterIsNotNull(likeType, "likeType");
      // A like is only sent while a view is attached; otherwise the call does nothing.
      if (this.mIView != null) {
         NetworkManager.getRetrofit().create(ApiService.class).like(new LikeRequest(likeId, likeType))
                 .compose(RxHelper.applySchedulers()).subscribe(new LikeResultObserver(this, this.mRxManager));
      }

   }

   /**
    * Only goodId goes into the request, but the observer also gets goodId and campusId for
    * handling the result.
    */
   public final void checkGoodStatus3(@NotNull String goodId, @NotNull String campusId) {
      Intrinsics.checkParameterIsNotNull(goodId, "goodId");
      Intrinsics.checkParameterIsNotNull(campusId, "campusId");
      NetworkManager.getRetrofit().create(ApiService.class).checkGoodStatus(goodId)
              .compose(RxHelper.applySchedulers()).subscribe(new GoodStatusCheckObserver(this, goodId, campusId, this.mRxManager));
   }
}
