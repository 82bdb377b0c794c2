/*
 * Calls WorkService.checkOrgMemberResource with an org id, a resource id and the current user's
 * id, and hands the reply to an OrgMemberResourceObserver bound to this presenter.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.ApprovedActivity;

public class CheckOrgMemberPresenter extends BasePresenter<ApprovedActivity> {
    public void checkOrgMember(String orgId, String resourceId, int position) {
        WorkService workService = NetworkManager.getRetrofit().create(WorkService.class);
        // The user id is read from UserManager's stored user info, so that info must be loaded
        // before this is called.
        String id = UserManager.getUserInfo().getId();
        // position is not sent to the server; it is only handed to the observer.
        workService.checkOrgMemberResource(orgId, resourceId, id).compose(RxHelper.applySchedulers())
                .subscribe(new OrgMemberResourceObserver(this, this.mRxManager, position));
    }
}
