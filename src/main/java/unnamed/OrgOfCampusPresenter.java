/*
 * Loads campus organisations for SocietyWholeFragment, passing the given query map unchanged to
 * ApiService.getOrgOfCampus.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OrgOfCampusPresenter extends BasePresenter<SocietyWholeFragment> {
   public final void loadOrgOfCampus(@NotNull HashMap<String, Object> params) {
      // Fails fast with an exception naming "param" when the map is null, before any request is
      // built.
      Intrinsics.checkParameterIsNotNull(params, "param");
      // SocietyItemListObserver receives this presenter and its RxManager to deliver the result.
      NetworkManager.getRetrofit().create(ApiService.class).getOrgOfCampus(params)
       .compose(RxHelper.applySchedulers())
       .subscribe(new SocietyItemListObserver(this, this.mRxManager));
   }
}
