/*
 * Requests popularize achievement data of the given type through WorkService, runs it on
 * RxHelper's schedulers, and hands the response to PopularizeObserver together with the
 * presenter's RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class TeamPopularizeAchievePresenter extends BasePresenter<TeamAchievementFragment> {

   /**
    * type must be non-null; it is sent as-is, and PopularizeObserver handles the result.
    */
   public final void loadPopularizeAchieve(@NotNull String type) {
      // A null type throws here, before any request is built.
      Intrinsics.checkNotNullParameter(type, "type");
      NetworkManager.getRetrofit().create(WorkService.class).getPupularizeAchieve(type).compose(RxHelper.applySchedulers()).subscribe(new PopularizeObserver(this, this.mRxManager));
   }
}
