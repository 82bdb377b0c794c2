/*
 * Runs a paged keyword search for schools: builds the API service, applies the shared scheduler
 * transform, and hands the result to a ChooseSchoolObserver bound to this presenter and its
 * RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.ChooseSchoolActivity;

public class ChooseSchoolPresenter extends BasePresenter<ChooseSchoolActivity> {
    public void searchSchool(String name, int pageNum, int pageSize) {
        // The API takes pageNum and pageSize before the keyword, which is the reverse of this
        // method's parameter order.
        NetworkManager.getRetrofit().create(ApiService.class).findSchoolByKeyWord(pageNum, pageSize, name).compose(RxHelper.applySchedulers()).subscribe(new ChooseSchoolObserver(ChooseSchoolPresenter.this, mRxManager));
    }
}
