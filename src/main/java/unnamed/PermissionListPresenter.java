/*
 * Presenter for AddDutyActivity that requests the permission list with the given parameters and
 * hands the response to AddDutyObserver, together with this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.manager.activity.duty.AddDutyActivity;

import java.util.Map;

public class PermissionListPresenter extends BasePresenter<AddDutyActivity> {

   public void loadPermissionList(Map params) {
      NetworkManager.getRetrofit().create(WorkService.class).getPermissionList(params).compose(RxHelper.applySchedulers()).subscribe(new AddDutyObserver(this, this.mRxManager));
   }
}
