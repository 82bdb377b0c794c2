/*
 * Requests a school's campus list through MajorApi with the shared schedulers and hands the result
 * to CampusOrgObserver2, which is bound to this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.aspiration.modules.university.activity.UniversityIntroduceActivity;
import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;

/**
 * 院校简介：加载该校的校区组织
 */
public final class IntroducePresenter extends BasePresenter<UniversityIntroduceActivity> {
    public final void loadIntroduce(String schoolId) {
        NetworkManager.getRetrofit().create(MajorApi.class).getCampusList(schoolId).compose(RxHelper.applySchedulers()).subscribe(new CampusOrgObserver2(this, mRxManager));
    }
}
