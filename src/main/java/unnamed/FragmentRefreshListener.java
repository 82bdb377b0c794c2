/*
 * Pull-to-refresh handler for the whole society list. It restarts paging at page 1, empties the
 * adapter's data and resets the request params. It then asks the presenter to load orgs of the
 * campus with those params, and ends the refresh animation after 200 ms.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class FragmentRefreshListener implements OnRefreshListener {
    public final SocietyWholeFragment fragment;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        SocietyWholeFragment.setPage(this.fragment, 1);
        BaseQuickAdapter adapter = SocietyWholeFragment.getAdapter(this.fragment);
        // A null adapter throws a NullPointerException here, so a refresh must not fire before the
        // adapter exists.
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The list is cleared in place; no notify call follows here.
        adapter.getData().clear();
        // Params are reset after the page goes back to 1 and before getParams hands them to the
        // presenter, so the request starts from fresh values.
        this.fragment.resetParams();
        SocietyWholeFragment societyWholeFragment = this.fragment;
        ((OrgOfCampusPresenter) societyWholeFragment.mPresenter).loadOrgOfCampus(SocietyWholeFragment.getParams(societyWholeFragment));
        ((SmartRefreshLayout) this.fragment.findCachedView(R.id.smart_refresh)).finishRefresh(200);
    }

    public FragmentRefreshListener(SocietyWholeFragment fragment) {
        this.fragment = fragment;
    }
}
