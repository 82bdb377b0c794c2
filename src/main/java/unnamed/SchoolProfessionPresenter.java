/*
 * Requests a school's profession list for MajorSearchFragment and subscribes
 * SchoolProfessionObserver with this presenter's mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import org.jetbrains.annotations.Nullable;

public final class SchoolProfessionPresenter extends BasePresenter<MajorSearchFragment> {

    public final void loadSchoolProfessions(@Nullable String orgId, @Nullable String schoolId) {
        // Both ids are nullable and are passed straight to the API without checks.
        NetworkManager.getRetrofit().create(ApiService.class)
                .getSchoolProfessionList(orgId, schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SchoolProfessionObserver(this, mRxManager));
    }

}
