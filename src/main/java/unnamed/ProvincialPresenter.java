/*
 * Presenter for ProvincialTeamActivity that fetches the province center record for an org id
 * through WorkService.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.management.provincial.ProvincialTeamActivity;

/**
 * Loads the provincial team's header data.
 */
public final class ProvincialPresenter extends BasePresenter<ProvincialTeamActivity> {
    public final void loadData(String orgId) {
        // The progress dialog is opened before the request goes out.
        mIView.showProgressDialog("");
        // applySchedulers is composed before subscribe, so the observer runs on the threads
        // RxHelper picks; the observer is built with mRxManager.
        NetworkManager.getRetrofit().create(WorkService.class).getProvinceCenter(orgId).compose(RxHelper.applySchedulers()).subscribe(new SchoolBattalionObserver2(this, mRxManager));
    }
}
