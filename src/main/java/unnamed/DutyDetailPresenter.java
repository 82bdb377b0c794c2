/*
 * Sends duty requests through the Retrofit WorkService. Each call builds the service, moves the
 * work onto the schedulers from RxHelper, and hands the result to an observer tied to this
 * presenter's RxManager: DutyDetailObserver when fetching a duty, SubmitObserver for permission
 * changes.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.duty.DutyDetailActivity;

public class DutyDetailPresenter extends BasePresenter<DutyDetailActivity> {
    public void getDutyDetail(String str, String str2) {
        NetworkManager.getRetrofit().create(WorkService.class).getDutyDetail(str, str2).compose(RxHelper.applySchedulers()).subscribe(new DutyDetailObserver(this, this.mRxManager));
    }

    public void updatePermission(String str, String str2, String str3) {
        // str fills both of the first two service parameters
        NetworkManager.getRetrofit().create(WorkService.class).updatePermission(str, str, str2, str3).compose(RxHelper.applySchedulers()).subscribe(new SubmitObserver(this, this.mRxManager));
    }
}
