/*
 * Loads the current user's societies one page at a time. It builds ApiService from the shared
 * Retrofit instance and requests by name, type and page with a fixed page size of 20. The call
 * runs with the app's schedulers, and MySocietyListObserver receives the result.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyListActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MySocietyListPresenter extends BasePresenter<MySocietyListActivity> {

    public final void loadOrgs(@Nullable String name, @NotNull String type, int page) {
        // name may be null, but a null type makes this check throw.
        Intrinsics.checkParameterIsNotNull(type, "type");
        NetworkManager.getRetrofit()
                .create(ApiService.class)
                .getmoreOrgOfMine(name, type, page, 20)
                .compose(RxHelper.applySchedulers())
                .subscribe(new MySocietyListObserver(this, mRxManager));
    }
}
