/*
 * Presenter for the member application screen that fetches a campus's organisations. loadCampusOrg
 * builds the BaseService call on the shared Retrofit instance, applies RxHelper's schedulers and
 * hands results to CampusOrgObserver4 with the presenter's mRxManager.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.BaseService;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolMemberActivity;

import org.jetbrains.annotations.Nullable;

public final class CampusOrgPresenter extends BasePresenter<ApplySchoolMemberActivity> {
    public final void loadCampusOrg(@Nullable String campusId) {
        // A null or empty campus ID returns here, so no request is made.
        if (TextUtils.isEmpty(campusId)) {
            return ;
        }
        NetworkManager.getRetrofit().create(BaseService.class).getCampusOrg(campusId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CampusOrgObserver4(this, mRxManager));
    }
}
