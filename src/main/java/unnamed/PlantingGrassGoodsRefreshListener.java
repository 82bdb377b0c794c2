/*
 * Pages the goods list from the refresh layout. Pull to refresh resets the page to 1 and requests
 * with true. Load more advances the page and requests with false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class PlantingGrassGoodsRefreshListener implements OnRefreshLoadMoreListener {
    public final PlantingGrassFragment fragment;
    public PlantingGrassGoodsRefreshListener(PlantingGrassFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page counter changes before requestGoods is called, so the request runs with the
        // page already updated.
        PlantingGrassFragment.incrementPage(fragment);
        PlantingGrassFragment.requestGoods(fragment,false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        PlantingGrassFragment.setPage(fragment,1);
        PlantingGrassFragment.requestGoods(fragment,true);
    }

    }
