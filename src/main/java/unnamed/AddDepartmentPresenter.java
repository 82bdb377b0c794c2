/*
 * Sends two department requests for the AddDepartmentActivity view: it fetches an organization's
 * duty list and submits a new department. Each call builds a WorkService from the shared Retrofit
 * instance and applies RxHelper schedulers. It then hands the result to an observer bound to this
 * presenter and its mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;

import java.util.Map;

public class AddDepartmentPresenter extends BasePresenter<AddDepartmentActivity> {

    public void loadDutyList(String orgId) {
        NetworkManager.getRetrofit().create(WorkService.class).getDutyList(orgId, false)
                .compose(RxHelper.applySchedulers())
                .subscribe(new SocietyDutyObserver(this, mRxManager));
    }

    public void addDepartment2(String orgId, Map addDepartmentRequest) {
        // The progress dialog opens before the request is built; this method never hides it, so
        // closing it is left to the observer's handling.
        mIView.showProgressDialog("");
        // The untyped map is turned into a request body, so its keys and values go to the server
        // as they are.
        NetworkManager.getRetrofit().create(WorkService.class).addDepartment(orgId
                , NetworkManager.toRequestBody(addDepartmentRequest))
                .compose(RxHelper.applySchedulers())
                .subscribe(new AddDepartmentObserver(this, mRxManager));
    }
}
