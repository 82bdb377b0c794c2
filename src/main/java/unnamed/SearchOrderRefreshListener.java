/*
 * Connects a refresh layout to SearchOrderActivity.loadOrders: refresh calls it with true and
 * load-more calls it with false, so the one loader serves both gestures.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.order.SearchOrderActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SearchOrderRefreshListener implements OnRefreshLoadMoreListener {
    public final SearchOrderActivity activity;

    public SearchOrderRefreshListener(SearchOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        SearchOrderActivity.loadOrders(activity, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        SearchOrderActivity.loadOrders(activity, true);
    }
}
