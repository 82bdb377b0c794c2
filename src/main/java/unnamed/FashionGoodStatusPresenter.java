/*
 * Presenter for FashionStoreFragment that asks the server for a good's status; the reply goes,
 * together with the good and campus ids, to FashionStoreObserver, which is tied to this
 * presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.FashionStoreFragment;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FashionGoodStatusPresenter extends BasePresenter<FashionStoreFragment> {
   public final void checkGoodStatus4(@NotNull String goodId, @NotNull String campusId) {
      // Both ids must be non-null; a null throws here, before any request is sent.
      Intrinsics.checkParameterIsNotNull(goodId, "goodId");
      Intrinsics.checkParameterIsNotNull(campusId, "campusId");
      NetworkManager.getRetrofit().create(ApiService.class).checkGoodStatus(goodId).compose(RxHelper.applySchedulers()).subscribe(new FashionStoreObserver(this, goodId, campusId, this.mRxManager));
   }
}
