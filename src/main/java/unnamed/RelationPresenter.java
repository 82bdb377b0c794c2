/*
 * Presenter for the relation fragment. loadRelationList requests an organisation's relation list
 * from ApiService, applies RxHelper's schedulers and passes results to RelationListObserver with
 * mRxManager. A null ID throws before any request.
 */
package unnamed;

import com.quasanix.common.base.BasePresenter;
import com.quasanix.common.http.NetworkManager;
import com.quasanix.common.manager.RxHelper;
import com.quasanix.md51schoollife.http.ApiService;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class RelationPresenter extends BasePresenter<RelationFragment> {
    public final void loadRelationList(@NotNull String OrgId) {
        Intrinsics.checkParameterIsNotNull(OrgId, "OrgId");
        NetworkManager.getRetrofit().create(ApiService.class).getRelationList(OrgId)
                .compose(RxHelper.applySchedulers())
                .subscribe(new RelationListObserver(this, mRxManager));
    }
}
