/*
 * Loads the organization list using the given parameter map and passes the result to an observer
 * bound to this presenter. It sends the request without checking whether a view is attached.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietySearchActivity;

import java.util.Map;

public class MySocietySearchPresenter extends BasePresenter<MySocietySearchActivity> {
    public void loadOrgList(Map<String, Object> map) {
        NetworkManager.getRetrofit().create(ApiService.class).getMyOrgList(map).compose(RxHelper.applySchedulers()).subscribe(new OrgListObserver(this, this.mRxManager));
    }
}
