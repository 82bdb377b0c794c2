/*
 * Forwards both gestures to OrderListFragment.loadOrders, passing true for a pull-down refresh and
 * false for load-more.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.order.OrderListFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class OrderListRefreshListener implements OnRefreshLoadMoreListener {

    public final OrderListFragment fragment;

    public OrderListRefreshListener(OrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        fragment.loadOrders(false);
    }

    /**
     * Both callbacks ignore the layout argument and differ only in the flag.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadOrders(true);
    }
}
