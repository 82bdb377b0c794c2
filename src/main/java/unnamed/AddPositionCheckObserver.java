/*
 * Observer of the member resource check on the duty list screen: when the returned bean's
 * isAttackGoal flag is set, the nav bar gets a more icon whose clicks go to
 * DutyListActivity.onMoreClicked.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.R;
import com.quasanix.work.bean.OrgMemberResourceBean;
import com.quasanix.work.manager.activity.duty.DutyListActivity;

public class AddPositionCheckObserver extends BaseObserver<OrgMemberResourceBean> {
    public final DutyListActivity activity;

    /**
     * A failed request leaves the right icon unset.
     */
    @Override
    public void onFailure(String code, String msg) {
    }

    @Override
    public void onSuccess(OrgMemberResourceBean bean) {
        // A false flag also leaves the icon off, so the icon appears only on a positive result.
        if (bean.isAttackGoal()) {
            this.activity.setRightIcon(R.drawable.nav_more, view -> DutyListActivity.onMoreClicked(this.activity, view));
        }
    }

    public AddPositionCheckObserver(DutyListActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }
}
