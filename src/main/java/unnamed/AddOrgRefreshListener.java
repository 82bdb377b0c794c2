/*
 * Drives paging of the add-organization list from a SmartRefreshLayout. Pull-to-refresh resets the
 * activity's page to 1 and load-more advances it by one. Both then call loadData and stop their
 * indicator as soon as loadData returns.
 */
package unnamed;

import com.quasanix.work.R;
import com.quasanix.work.organization.add.AddOrgActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class AddOrgRefreshListener implements OnRefreshLoadMoreListener {
    public final AddOrgActivity activity;

    public AddOrgRefreshListener(AddOrgActivity activity) {
        
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        
        // The page changes before loadData runs, so from page 2 this sets 3 and then loads.
        AddOrgActivity.setPage(activity, AddOrgActivity.getPage(activity) + 1);
        this.activity.loadData();
        ((SmartRefreshLayout)this.activity._$_findCachedViewById(R.id.Smart_refresh)).finishLoadMore();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        
        // Refresh always restarts from page 1, whatever page load-more had reached.
        AddOrgActivity.setPage(activity,1);
        activity.loadData();
        ((SmartRefreshLayout)activity._$_findCachedViewById(R.id.Smart_refresh)).finishRefresh();
    }
}
