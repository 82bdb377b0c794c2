/*
 * Presenter for the duty-deletion screen that sends two WorkService requests: one loads an
 * organization's duties and the other deletes duties. Each request runs on the schedulers from
 * RxHelper, and its result goes to an observer that receives this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.duty.DeleteDutyActivity;

import java.util.Map;

public class DeleteDutyPresenter extends BasePresenter<DeleteDutyActivity> {
    public void loadDutyList(String orgId) {
        // The list is requested with false as its second argument, and no progress dialog is shown
        // for this load, unlike the delete below.
        NetworkManager.getRetrofit().create(WorkService.class)
                .getDutyList(orgId, false)
                .compose(RxHelper.applySchedulers())
                .subscribe(new DutyListObserver2(this, mRxManager));
    }

    public void deleteDuty2(String orgId, Map data) {
        // Shows progress before the delete request. The data map is converted to a request body,
        // and DeleteDutyObserver receives the result.
        this.mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class)
                .deleteDuty(orgId, NetworkManager.toRequestBody(data))
                .compose(RxHelper.applySchedulers())
                .subscribe(new DeleteDutyObserver(this, mRxManager));
    }

}
