/*
 * Receives the campus organisation list from an Rx request and passes it to the presenter's view,
 * cast to UniversityIntroduceActivity. On success the list is shown as delivered. On failure the
 * base handling runs first, and then the activity is given null, so showCampusList has to accept
 * null.
 */
package unnamed;

import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.aspiration.modules.university.activity.UniversityIntroduceActivity;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class CampusOrgObserver2 extends BaseObserver<ArrayList<CampusOrgBean>> {

    /**
     * mIView is read from the presenter at each callback, so the view current when the response
     * arrives receives the data.
     */
    public final IntroducePresenter presenter;

    public CampusOrgObserver2(IntroducePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable ArrayList<CampusOrgBean> beans) {
        ((UniversityIntroduceActivity) presenter.mIView).showCampusList(beans);
    }

    @Override
    public void onFailure(@Nullable String message, @Nullable String errCode) {
        super.onFailure(message, errCode);
        ((UniversityIntroduceActivity) presenter.mIView).showCampusList((ArrayList<CampusOrgBean>) null);
    }
}
