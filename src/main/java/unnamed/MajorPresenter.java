/*
 * Requests the majors a school offers, grouped by subject category. The response is handled by
 * UniversityMajorObserver, which gets this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 院校开设的专业
 */
public final class MajorPresenter extends BasePresenter<MajorListFragment> {
    public final void loadMajors(String schoolId) {
        // schoolId goes out as the schoolId query parameter.
        NetworkManager.getRetrofit().create(MajorApi.class).getUniversityMajors(schoolId).compose(RxHelper.applySchedulers()).subscribe(new UniversityMajorObserver(this, mRxManager));
    }
}
