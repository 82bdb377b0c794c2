/*
 * Presenter for the school search fragment that makes two kinds of school list requests, both with
 * RxHelper's schedulers and the presenter's RxManager. loadSchools sends province code, keyword,
 * false and a cursor, and reports to SchoolListObserver. loadNearbySchools sends its two strings
 * and the cursor to the nearby endpoint and reports to SchoolListObserver2.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment;

public class SchoolCampusSearchPresenter  extends BasePresenter<com.quasanix.md51schoollife.modules.SchoolCampusSearchFragment>{

    public void loadSchools(String provinceCode, String keyword, String cursor) {
        NetworkManager.getRetrofit().create(ApiService.class).getSchoolList(provinceCode, keyword, false, cursor).compose(RxHelper.applySchedulers()).subscribe(new SchoolListObserver(this, mRxManager));
    }
    public void loadNearbySchools(String pwd, String pwd1, String cursor) {
        NetworkManager.getRetrofit().create(ApiService.class).getNearbySchoolList(pwd, pwd1, cursor).compose(RxHelper.applySchedulers()).subscribe(new SchoolListObserver2(this, mRxManager));
    }

}
