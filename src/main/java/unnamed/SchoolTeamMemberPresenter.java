package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.mine.ui.activity.SchoolTeamMemberActivity;

/**
 * Presenter for the school team member screen: loads my school teams; SchoolTeamObserver flattens
 * them into the activity's rows.
 */
public final class SchoolTeamMemberPresenter extends BasePresenter<SchoolTeamMemberActivity> {

    public final void loadData() {
        NetworkManager.getRetrofit().create(ApiService.class).getMySchoolTeam().compose(RxHelper.applySchedulers())
                .subscribe(new SchoolTeamObserver(this, mRxManager));
    }
}
