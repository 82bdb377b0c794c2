/*
 * Loads one page of planting grass goods into the fragment's list. A refresh clears the list first
 * and may show an empty view, while a load-more appends. Either way, the matching refresh or
 * load-more state is ended. Load-more stays enabled only while the current page is below the total
 * page count.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment;

public class PlantingGrassObserver4 extends BaseObserver<CommonDataListBean<PlantingGrassInfoBean>> {
    public PlantingGrassObserver4(PlantingGrassFragment fragment, RxManager rxManager, boolean isRefresh) {
        super(rxManager);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    public final PlantingGrassFragment fragment;
    public final boolean isRefresh;

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
        // Both refresh and load-more are ended as failed regardless of isRefresh, so whichever one
        // is pending stops.
        fragment.refresh.finishRefresh(false);
        fragment.refresh.finishLoadMore(false);
    }

    @Override
    public void onSuccess(CommonDataListBean<PlantingGrassInfoBean> plantingGrassInfoBeanCommonDataListBean) {
        if (isRefresh) {
            PlantingGrassFragment.getGoodsList(fragment).clear();
            // The empty view is set only when a refresh returns zero items; an empty load-more
            // page changes only the flags.
            if (plantingGrassInfoBeanCommonDataListBean.getItems().size() == 0) {
                PlantingGrassFragment.getAdapter(fragment).setEmptyView(PlantingGrassFragment.getEmptyView(fragment));
            }
            fragment.refresh.finishRefresh();
        } else {
            fragment.refresh.finishLoadMore();
        }
        // For example, page 2 of 3 keeps load-more on and page 3 of 3 turns it off; the page
        // counter is only read here, not advanced.
        fragment.refresh.setEnableLoadMore(PlantingGrassFragment.getPage(fragment) < plantingGrassInfoBeanCommonDataListBean.getPages());
        // Items are appended after the optional clear above, so a refresh shows only the new page.
        PlantingGrassFragment.getGoodsList(fragment).addAll(plantingGrassInfoBeanCommonDataListBean.getItems());
        PlantingGrassFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
