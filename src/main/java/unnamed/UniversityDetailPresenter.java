package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 院校详情页：加载该校的校区
 */
public final class UniversityDetailPresenter extends BasePresenter<UniversityDetailFragment> {
    public final void loadUniversity(String schoolId) {
        NetworkManager.getRetrofit().create(MajorApi.class).getCampusList(schoolId).compose(RxHelper.applySchedulers()).subscribe(new UniversityDetailCampusOrgObserver(this, mRxManager));
    }
}
