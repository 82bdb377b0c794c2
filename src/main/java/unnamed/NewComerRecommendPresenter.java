/*
 * Presenter for the newcomer recommendation screen. It loads suggested students and organisations
 * and follows a chosen one. Each call goes through ApiService with RxHelper's schedulers and
 * reports to an observer that holds this presenter and mRxManager.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NewComerRecommendPresenter extends BasePresenter<NewComerRecommendActivity> {

    public final void loadLikeStudentsAndOrgs() {
        // The progress dialog is shown before the request is subscribed.
        mIView.showProgressDialog("");
        NetworkManager.getRetrofit().create(ApiService.class).getLikeStuAndOrgs().compose(RxHelper.applySchedulers()).subscribe(new NewComerObserver(this, mRxManager));
    }

    public final void followUser(@NotNull String attentionId, @NotNull String attentionType, int position) {
        // Both ids are checked for null up front; a null throws before any request is made.
        Intrinsics.checkParameterIsNotNull(attentionId, "attentionId");
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        // attentionType and position go into the observer together with the presenter, so the
        // follow result can be tied to the list row it came from.
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(attentionId, attentionType)).compose(RxHelper.applySchedulers()).subscribe(new NewComerRecommendObserver(this, attentionType, position, mRxManager));
    }
}
