/*
 * Runs the search fragment's recommendation search and follow actions against ApiService.
 * searchRecommend picks the endpoint by type and hands results to OrgSearchObserver or
 * UserSearchObserver. follow4 posts a FollowRequest, and ItemActionObserver receives attentionType
 * and the list position along with the result.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.common.request.FollowRequest;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FollowPresenter extends BasePresenter<SearchFragment> {
    public final void searchRecommend(@NotNull String type, @NotNull String key) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Only "organization" and "user" are handled; any other type sends no request and gives no
        // callback.
        if (Intrinsics.areEqual("organization", type)) {
            NetworkManager.getRetrofit().create(ApiService.class).recommonSearchOrgs(key).compose(RxHelper.applySchedulers()).subscribe(new OrgSearchObserver(this,mRxManager));
        } else if (Intrinsics.areEqual("user", type)) {
            NetworkManager.getRetrofit().create(ApiService.class).recommonSearchUsers(key).compose(RxHelper.applySchedulers()).subscribe(new UserSearchObserver(this,mRxManager));
        }
    }

    public final void follow4(@NotNull String attentionType, @NotNull String id, int position) {
        Intrinsics.checkParameterIsNotNull(attentionType, "attentionType");
        Intrinsics.checkParameterIsNotNull(id, "id");
        // FollowRequest takes id first and attentionType second, the reverse of this method's
        // parameter order.
        NetworkManager.getRetrofit().create(ApiService.class).follow(new FollowRequest(id, attentionType)).compose(RxHelper.applySchedulers()).subscribe(new ItemActionObserver(this,attentionType, position,mRxManager));
    }
}
