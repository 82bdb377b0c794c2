/*
 * Merges paged goods search results into the shopping search fragment's list and keeps its refresh
 * layout in step. A refresh replaces the list, while a load-more adds to it.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SchoolGoodsItem;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingSearchFragment;

public class ShoppingSearchObserver extends BaseObserver<CommonDataListBean<SchoolGoodsItem>> {
    public final ShoppingSearchFragment fragment;
    /**
     * This flag is set per request and chooses which refresh-layout state is finished, and whether
     * the list is cleared first.
     */
    public final boolean isRefresh;

    public ShoppingSearchObserver(ShoppingSearchFragment fragment, RxManager mRxManager, boolean isRefresh) {
        super(mRxManager);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    /**
     * Both the refresh and the load-more are finished as failed, because the observer does not
     * check which one was running.
     */
    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
        fragment.refresh.finishRefresh(false);
        fragment.refresh.finishLoadMore(false);
    }

    /**
     * On a refresh the old items are cleared and an empty result sets the empty view. Load-more is
     * enabled only while the fragment's page is below the total pages: page 2 of 3 enables it,
     * page 3 of 3 disables it. A null item list adds nothing but still redraws the list.
     */
    @Override
    public void onSuccess(CommonDataListBean<SchoolGoodsItem> schoolGoodsBean) {
        if (isRefresh) {
            ShoppingSearchFragment.getGoodsList(fragment).clear();
            if (schoolGoodsBean.getItems() == null || schoolGoodsBean.getItems().size() == 0) {
                ShoppingSearchFragment.getAdapter(fragment).setEmptyView(ShoppingSearchFragment.getEmptyView(fragment));
            }
            fragment.refresh.finishRefresh();
        } else {
            fragment.refresh.finishLoadMore();
        }
        fragment.refresh.setEnableLoadMore(ShoppingSearchFragment.getPage(fragment) < schoolGoodsBean.getPages());
        if (schoolGoodsBean.getItems() != null) {
            ShoppingSearchFragment.getGoodsList(fragment).addAll(schoolGoodsBean.getItems());
        }
        ShoppingSearchFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
