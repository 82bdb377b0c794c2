/*
 * Pull-to-refresh and load-more handler for the shopping tab: a refresh resets paging to page 1,
 * and load more moves on to the next page before loading goods.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingTabFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShoppingRefreshListener implements OnRefreshLoadMoreListener {
    public final ShoppingTabFragment fragment;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page changes before loadGoods runs, so the request uses the new page number; refresh
        // passes true and load more passes false.
        ShoppingTabFragment.incrementPage(this.fragment);
        ShoppingTabFragment.loadGoods(this.fragment, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ShoppingTabFragment.setPage(this.fragment, 1);
        ShoppingTabFragment.loadGoods(this.fragment, true);
    }

    public ShoppingRefreshListener(ShoppingTabFragment fragment) {
        this.fragment = fragment;
    }
}
