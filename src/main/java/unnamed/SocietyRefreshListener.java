/*
 * On pull-to-refresh, empties the data of three adapters and asks the presenter to reload the
 * user's organizations for the stored school id. It then tells the refresh layout to finish after
 * 200 ms.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class SocietyRefreshListener implements OnRefreshListener {
    public final SocietyMyFragment host;

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        BaseQuickAdapter adapter = SocietyMyFragment.getCommonUseAdapter(host);
        // The lists are cleared directly on the adapters' data, without notifying the adapters
        // here.
        adapter.getData().clear();
        BaseQuickAdapter adapter1 = SocietyMyFragment.getJoinedAdapter(host);
        adapter1.getData().clear();
        BaseQuickAdapter adapter2 = SocietyMyFragment.getAttentionAdapter(host);
        adapter2.getData().clear();
        // The refresh indicator is told to finish on a fixed 200 ms delay, whatever the result of
        // this call.
        host.mPresenter.loadOrgOfMy(SocietyMyFragment.getSchoolId2(host));
        ((SmartRefreshLayout) host.findCachedView(R.id.smart_refresh)).finishRefresh(200);
    }

    public SocietyRefreshListener(SocietyMyFragment host) {
        this.host = host;
    }
}
