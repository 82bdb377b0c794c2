/*
 * Loads the organisation member approval list for the pending approvals fragment using the
 * caller's parameters. Schedulers are switched through the shared helper, and results go to a
 * PendingApprovedObserver that holds this presenter, its Rx manager and the refresh flag.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.approval.fragment.PendingApprovedFragment;

import java.util.Map;

public class PendingApprovedPresenter extends BasePresenter<PendingApprovedFragment> {
    public void loadApproves(Map<String, Object> mParam, boolean isRefresh) {
        NetworkManager.getRetrofit().create(WorkService.class).listOrgMemberApproves(mParam)
                .compose(RxHelper.applySchedulers()).subscribe(new PendingApprovedObserver(this, mRxManager, isRefresh));
    }
}
