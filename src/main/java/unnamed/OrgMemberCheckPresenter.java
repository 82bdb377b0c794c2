/*
 * Asks the work service whether an organization's members have filled in their information. A
 * progress dialog is shown on the fragment before the request starts.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.affairs.SchoolAffairsFragment;

public class OrgMemberCheckPresenter extends BasePresenter<SchoolAffairsFragment> {
    public void checkMemberFillInfo(String orgId, int type){
        mIView.showProgressDialog("");
        // The call uses RxHelper's schedulers, and the observer receives this presenter, its Rx
        // manager and the caller's type.
        NetworkManager.getRetrofit().create(WorkService.class).checkOrgMemberFillInfo(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ProgressBooleanObserver(this, mRxManager, type));
    }
}
