/*
 * Asks the work service two questions for the society affairs fragment: may the current user use
 * an org resource, and has the member filled in their info for an org. Each call shows a progress
 * dialog, builds the service from the shared Retrofit instance, switches threads with RxHelper and
 * subscribes an observer holding this presenter, its RxManager and the caller's view id.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;

/**
 * Permission and profile checks behind the society affairs menu; each result comes back with the
 * id of the view that asked.
 */
public class BooleanResultOwner extends BasePresenter<SocietySchoolAffairsFragment> {
    /**
     * Nothing here hides the progress dialog.
     */
    public void handleFunctionClick(String resourceCode, String orgId, int id) {
        mIView.showProgressDialog("");
        // getUserInfo() must return a logged-in user, or getId() throws before any request goes
        // out.
        NetworkManager.getRetrofit().create(WorkService.class)
                .checkOrgMemberResource(resourceCode, orgId, UserManager.getUserInfo().getId())
                .compose(RxHelper.applySchedulers())
                .subscribe(new AttackGoalObserver(this, mRxManager, id));
    }

    public void handleMemberClick(String orgId, int id) {
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).checkOrgMemberFillInfo(orgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new BooleanResultObserver(this, mRxManager, id));
    }
}
