/*
 * Pages PlantingGrassSearchFragment's goods list from the refresh layout: a pull to refresh resets
 * the page to 1 and requests with true, and a load-more raises the page and requests with false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 种草搜索刷新监听器
 */
public class PlantingGrassRefreshListener implements OnRefreshLoadMoreListener {
    public final PlantingGrassSearchFragment fragment;

    public PlantingGrassRefreshListener(PlantingGrassSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request, so from page 3 the request is for page 4.
        PlantingGrassSearchFragment.incrementPage(fragment);
        PlantingGrassSearchFragment.requestGoods(fragment, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PlantingGrassSearchFragment.setPage(fragment, 1);
        PlantingGrassSearchFragment.requestGoods(fragment, true);
    }
}
