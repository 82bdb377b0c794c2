/*
 * Observer for the first-page goods search request. Both outcomes clear the activity's refreshing
 * flag and stop the pull-to-refresh spinner. Success hands the result list to the adapter as new
 * data. Failure ends the refresh marked unsuccessful and leaves the list as it was.
 */
package unnamed;

import com.quasanix.common.bean.ArticleGoodBean;
import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.modules.home.ui.activity.SearchPlantGoodsActivity;

import java.util.List;

/**
 * First page of the goods search: replaces the list, or shows the empty view when nothing matches.
 */
public final class SearchFirstPageCallback extends BaseObserver<CommonDataListBean<ArticleGoodBean>> {
    public final SearchPlantGoodsActivity activity;

    public SearchFirstPageCallback(SearchPlantGoodsActivity activity, RxManager rxManager) {
        super(rxManager);
        this.activity = activity;
    }

    @Override
    public void onSuccess(CommonDataListBean<ArticleGoodBean> bean) {
        SearchPlantGoodsActivity.setRefreshing(activity, false);
        activity.refreshLayout.finishRefresh();
        // A null bean gives a null list, which is handled like an empty one: the adapter is reset
        // and the no-content view is shown.
        List<ArticleGoodBean> items = bean == null ? null : bean.getItems();
        SearchPlantGoodsActivity.getAdapter(activity).setNewData(items);
        if (items == null || items.isEmpty()) {
            SearchPlantGoodsActivity.showNoContent(activity, "没有找到相关商品");
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        SearchPlantGoodsActivity.setRefreshing(activity, false);
        activity.refreshLayout.finishRefresh(false);
    }
}
