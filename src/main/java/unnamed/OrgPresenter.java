/*
 * Loads the current user's organisations for a school and hands the response to an observer bound
 * to the society fragment.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class OrgPresenter extends BasePresenter<SocietyMyFragment> {

    public final void loadOrgOfMy(@NotNull String schoolId) {
        Intrinsics.checkParameterIsNotNull(schoolId, "schoolId");
        // Builds the API from the shared Retrofit client and applies the common schedulers. The
        // observer gets this presenter and its Rx manager, so the subscription is tracked there.
        NetworkManager.getRetrofit().create(ApiService.class).getOrgOfMy(schoolId).compose(RxHelper.applySchedulers()).subscribe(new SocietyOfMyObserver(this, mRxManager));
    }
}
