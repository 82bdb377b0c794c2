/*
 * Handles one page of commodity results for the shopping tab. A refresh first clears the list and
 * ends the refresh animation; a page load ends the load-more animation instead. In both cases it
 * then sets whether more pages may load, appends the page's records and redraws the adapter.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.CommodityBean;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.ShoppingTabFragment;

public class ShoppingListObserver extends BaseObserver<CommodityBean> {

    public final ShoppingTabFragment fragment;
    /**
     * True when the result replaces the list, false when it adds a further page. This decides
     * which list state is reset and which animation stops.
     */
    public final boolean isRefresh;

    public ShoppingListObserver(ShoppingTabFragment fragment, RxManager rxManager, boolean isRefresh) {
        super(rxManager);
        this.fragment = fragment;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(CommodityBean commodityBean) {
        if (isRefresh) {
            ShoppingTabFragment.getGoodsList(fragment).clear();
            // An empty refresh shows the fragment's empty view; otherwise the list scrolls back to
            // the top for the new first page.
            if (commodityBean.getRecords().size() == 0) {
                ShoppingTabFragment.getAdapter(fragment).setEmptyView(ShoppingTabFragment.getEmptyView(fragment));
            } else {
                fragment.rvShopping.scrollToPosition(0);
            }
            fragment.refresh.finishRefresh();
        } else {
            fragment.refresh.finishLoadMore();
        }
        // Loading more stays on only while getPage is below the total page count; for example,
        // page 3 of 3 turns it off.
        fragment.refresh.setEnableLoadMore(ShoppingTabFragment.getPage(fragment) < commodityBean.getPages());
        ShoppingTabFragment.getGoodsList(fragment).addAll(commodityBean.getRecords());
        ShoppingTabFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        // Both finishers are called with false because this handler does not know which kind of
        // request failed.
        fragment.refresh.finishRefresh(false);
        fragment.refresh.finishLoadMore(false);
        ToastUtils.showToast(msg);
    }
}
