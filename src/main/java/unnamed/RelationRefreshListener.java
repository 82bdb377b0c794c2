/*
 * Pull-to-refresh handler for the relation list. It asks the owner's presenter to reload the list
 * for the owner's org id, then stops the spinner found by id in the owner's views.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class RelationRefreshListener implements OnRefreshListener{
    public final RelationFragment owner;

    public RelationRefreshListener(RelationFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        // A null layout throws here, before any reload starts.
        Intrinsics.checkParameterIsNotNull(it, "it");
        // mPresenter is read again on each pull, so it must be set before the first refresh.
        RelationPresenter societyRelationPresenter = this.owner.mPresenter;
        // finishRefresh is called right after loadRelationList returns, without waiting for any
        // result callback.
        societyRelationPresenter.loadRelationList(owner.getOrgId());
        ((SmartRefreshLayout)this.owner.findChildView(R.id.refreshLayout)).finishRefresh();
    }
}
