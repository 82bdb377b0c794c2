/*
 * Loads the campuses of one school for a campus list fragment: the ApiService call runs on
 * RxHelper's schedulers, and its result goes to a CampusListObserver built with this presenter and
 * its mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

public class SchoolCampusListPresenter  extends BasePresenter<CampusListFragment>{


    public void loadCampusList(String schoolId) {
        NetworkManager.getRetrofit().create(ApiService.class)
                .getCampusListBySchoolIs(schoolId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new CampusListObserver(this, mRxManager));
    }
}
