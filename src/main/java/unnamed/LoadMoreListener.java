/*
 * Handles pull-up load-more for SocietyWholeFragment. It advances the page, rebuilds the request
 * parameters, asks the presenter for the next page of campus organizations and closes the footer.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final SocietyWholeFragment fragment;

    public final void onLoadMore(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The page is incremented before resetParams and getParams run, so both work with the new
        // value; page 1 becomes 2.
        SocietyWholeFragment.setPage(this.fragment, SocietyWholeFragment.getPage(this.fragment) + 1);
        this.fragment.resetParams();
        ((OrgOfCampusPresenter) this.fragment.mPresenter).loadOrgOfCampus(SocietyWholeFragment.getParams(this.fragment));
        ((SmartRefreshLayout) this.fragment.findCachedView(R.id.smart_refresh)).finishLoadMore(200);
    }

    public LoadMoreListener(SocietyWholeFragment fragment) {
        this.fragment = fragment;
    }
}
