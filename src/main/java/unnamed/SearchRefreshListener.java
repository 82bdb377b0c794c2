/*
 * Paging for the goods search fragment: both gestures write a page into the fragment's shared
 * params map under "current" and then call loadGoods, whose flag is true for a reload and false
 * for a next page.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Goods search paging: pull-down searches the last keyword again from page 1, load-more asks for
 * the next page.
 */
public class SearchRefreshListener implements OnRefreshLoadMoreListener {
    public final ShoppingSearchFragment fragment;

    public SearchRefreshListener(ShoppingSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The value returned by incrementPage is the one sent as "current" for this request.
        fragment.params.put("current", ShoppingSearchFragment.incrementPage(fragment));
        ShoppingSearchFragment.loadGoods(fragment, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh resets the fragment's page counter through setPage with 1 and sends the returned
        // value, so later load-more calls count on from there.
        fragment.params.put("current", ShoppingSearchFragment.setPage(fragment, 1));
        ShoppingSearchFragment.loadGoods(fragment, true);
    }
}
