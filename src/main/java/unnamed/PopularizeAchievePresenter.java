/*
 * Loads popularize achievement data of a given type for PersonalAchieveFragment and subscribes
 * PopularizeAchieveObserver on RxHelper's schedulers.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PopularizeAchievePresenter extends BasePresenter<PersonalAchieveFragment> {

    public final void loadPopularizeAchieve(@NotNull String type) {
        // A null type throws here before the request starts.
        Intrinsics.checkParameterIsNotNull(type, "type");
        NetworkManager.getRetrofit().create(WorkService.class).getPupularizeAchieve(type)
                .compose(RxHelper.applySchedulers())
                .subscribe(new PopularizeAchieveObserver(this, mRxManager));
    }

}
