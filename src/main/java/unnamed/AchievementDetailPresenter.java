/*
 * Requests the achievement detail for one organization id through the work API. It shows a
 * progress dialog first and hands the response to an observer bound to this presenter and its Rx
 * manager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.work.api.WorkService;
import com.quasanix.work.school.achievement.AchievementDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AchievementDetailPresenter extends BasePresenter<AchievementDetailActivity> {
    public final void loadAchievementDetail(@NotNull String orgId) {
        Intrinsics.checkParameterIsNotNull(orgId, "orgId");
        // The dialog opens before subscribing, and nothing in this method closes it.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(WorkService.class).getAchievementDetail(orgId).compose(RxHelper.applySchedulers()).subscribe(new AchievementDetailObserver(this, mRxManager));
    }
}
