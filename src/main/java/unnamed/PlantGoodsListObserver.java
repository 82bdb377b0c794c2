/*
 * Handles the reply to a load-more request on the plant goods search screen, working on the
 * activity through its static accessors and its refresh layout. Success and failure both reset the
 * activity's loading-more flag to false and end the layout's load-more state, so neither outcome
 * leaves a load stuck open.
 */
package unnamed;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.home.ui.activity.SearchPlantGoodsActivity;

import java.util.List;

/**
 * Next page of the goods search: appends its items; the last page turns load-more off.
 */
public final class PlantGoodsListObserver extends BaseObserver<CommonDataListBean<ArticleGoodBean>> {
    public final SearchPlantGoodsActivity activity;

    public PlantGoodsListObserver(SearchPlantGoodsActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataListBean<ArticleGoodBean> bean) {
        SearchPlantGoodsActivity.setLoadingMore(activity, false);
        activity.refreshLayout.finishLoadMore();
        List<ArticleGoodBean> items = bean == null ? null : bean.getItems();
        if (items != null && !items.isEmpty()) {
            SearchPlantGoodsActivity.getAdapter(activity).addData(items);
        }
        // With current 3 of 3 pages, or a missing bean, no more pages are offered; with current 2
        // of 3, load-more stays on.
        if (bean == null || bean.getCurrent() >= bean.getPages()) {
            activity.refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        SearchPlantGoodsActivity.setLoadingMore(activity, false);
        activity.refreshLayout.finishLoadMore(false);
    }
}
