/*
 * Sends two kinds of WorkService request for the delete members screen. Each request goes through
 * RxHelper.applySchedulers() to an observer bound to this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.architecture.DeleteMembersActivity;

import java.util.Map;

public class DeleteMembersPresenter extends BasePresenter<DeleteMembersActivity> {
   /**
    * Fetches one department of an organization; the response goes to DepartmentMembersObserver.
    */
   public void loadDepartmentDetail(String organizationId, String departmentId) {
      NetworkManager.getRetrofit().create(WorkService.class).getDepartmentDetail(organizationId, departmentId).compose(RxHelper.applySchedulers()).subscribe(new DepartmentMembersObserver(this, this.mRxManager));
   }

   public void deleteMembers2(String organizationId, Map params) {
      // The raw map is turned into a request body by NetworkManager.toRequestBody, and the result
      // is handled by ProfileSaveObserver.
      NetworkManager.getRetrofit().create(WorkService.class).deleteMembers(organizationId, NetworkManager.toRequestBody(params)).compose(RxHelper.applySchedulers()).subscribe(new ProfileSaveObserver(this, this.mRxManager));
   }
}
