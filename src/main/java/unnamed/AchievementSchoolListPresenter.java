/*
 * Requests the achievement school list from the work API on the schedulers RxHelper supplies, and
 * hands the reply to an AchievementSchoolObserver bound to this presenter and its RxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;

import org.jetbrains.annotations.Nullable;

public final class AchievementSchoolListPresenter extends BasePresenter<AchievementSchoolListActivity> {
    public final void loadSchoolList(@Nullable String str, @Nullable String str2, int i) {
        // Both filter strings may be null; i is passed through unchanged as the third argument,
        // followed by a fixed 10.
        NetworkManager.getRetrofit().create(WorkService.class).getAchievementSchoolList(str, str2, i, 10).compose(RxHelper.applySchedulers()).subscribe(new AchievementSchoolObserver(this, this.mRxManager));
    }
}
