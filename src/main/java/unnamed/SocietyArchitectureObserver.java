/*
 * Handles the member-resource reply for SocietyArchitectureActivity: when the returned bean's
 * isAttackGoal is true, a more icon is added to the title bar, and clicking it opens the
 * activity's menu anchored to that icon.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.R;
import com.quasanix.work.bean.OrgMemberResourceBean;
import com.quasanix.work.manager.activity.architecture.SocietyArchitectureActivity;

public class SocietyArchitectureObserver extends BaseObserver<OrgMemberResourceBean> {

    public final SocietyArchitectureActivity activity;

    public SocietyArchitectureObserver(SocietyArchitectureActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrgMemberResourceBean org) {
        if (org.isAttackGoal()) {
            activity.setRightIcon(R.drawable.nav_more, view -> SocietyArchitectureActivity.showMenu(activity, view));
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        // Failure only hides the progress dialog; the menu icon is not added.
        activity.hideProgressDialog();
    }

}
