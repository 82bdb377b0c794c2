/*
 * Asks the server for one school's campus addresses. CampusAddressObserver delivers the result to
 * the CampusChooseFragment view.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

public class CampusAddressPresenter extends BasePresenter<CampusChooseFragment> {
   public void loadCampusAddresses(String schoolId) {
        // Subscribing with this presenter's mRxManager registers the request with the presenter.
        NetworkManager.getRetrofit().create(ApiService.class).getCampusAddressBySchool(schoolId)
                .compose(RxHelper
                        .applySchedulers())
                .subscribe(new CampusAddressObserver(this, this.mRxManager));
    }
}
