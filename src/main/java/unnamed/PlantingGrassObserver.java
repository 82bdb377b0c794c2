/*
 * Fills PlantingGrassSearchFragment's goods list from one page of search results. firstPage
 * decides the mode: either the list is replaced and the pull refresh closed, or the page is
 * appended and the load-more footer closed.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.PlantingGrassInfoBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassSearchFragment;

public class PlantingGrassObserver extends BaseObserver<CommonDataListBean<PlantingGrassInfoBean>> {
    public final PlantingGrassSearchFragment fragment;
    public final boolean firstPage;

    public PlantingGrassObserver(PlantingGrassSearchFragment fragment, RxManager rxManager, boolean firstPage) {
        super(rxManager);
        this.fragment = fragment;
        this.firstPage = firstPage;
    }

    @Override
    public void onFailure(String code, String msg) {
        // Refresh and load-more are both closed as failed, whatever firstPage is, and the list is
        // left as it was.
        fragment.refresh.finishRefresh(false);
        fragment.refresh.finishLoadMore(false);
    }

    @Override
    public void onSuccess(CommonDataListBean<PlantingGrassInfoBean> data) {

        if (firstPage) {
            PlantingGrassSearchFragment.getGoodsList(fragment).clear();
            if (data.getItems() == null || data.getItems().size() == 0) {
                fragment.adapter.setEmptyView(PlantingGrassSearchFragment.getEmptyView(fragment));
            }
            fragment.refresh.finishRefresh();
        } else {
            fragment.refresh.finishLoadMore();
        }
        // Load-more stays on only while the fragment's page is below the reported page count. For
        // example, page 2 of 3 keeps it on and page 3 of 3 turns it off.
        fragment.refresh.setEnableLoadMore(PlantingGrassSearchFragment.getPage(this.fragment) < data.getPages());
        if (data.getItems() != null) {
            PlantingGrassSearchFragment.getGoodsList(fragment).addAll(data.getItems());
        }
        fragment.adapter.notifyDataSetChanged();
    }
}
