/*
 * Asks WorkService for a member's resume details and passes the response to ResumeDetailsObserver,
 * which receives this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.member.MemberResumeDetailActivity;

public class MemberResumePresenter extends BasePresenter<MemberResumeDetailActivity> {

    public void loadResumeDetails(String orgId, String userId) {

        // A new service proxy is created on each call; applySchedulers sets the threads the
        // request runs and reports on.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getResumeDetails(orgId, userId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new ResumeDetailsObserver(this, mRxManager));
    }
}
