/*
 * Applies one page of order search results to SearchOrderActivity, whose records list, adapter,
 * page number and refresh layout this observer edits in place. isClear decides whether the
 * pull-refresh or the load-more indicator is stopped; either way the page's records are then
 * appended and the adapter is redrawn.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderListBean;
import com.quasanix.md51schoollife.modules.order.SearchOrderActivity;

/**
 * A page of searched orders: a clearing load replaces the list, a later page is appended, and
 * loading more stays on while pages remain.
 */
public class SearchOrderListObserver extends BaseObserver<OrderListBean> {
    public final SearchOrderActivity activity;
    public final boolean isClear;

    public SearchOrderListObserver(SearchOrderActivity activity, RxManager rxManager, boolean isClear) {
        super(rxManager);
        this.activity = activity;
        this.isClear = isClear;
    }

    @Override
    public void onSuccess(OrderListBean data) {
        // Clearing before the append further down is what makes a clearing load replace the list;
        // the empty view is set only when that first page has no records.
        if (isClear) {
            SearchOrderActivity.getRecords(activity).clear();
            activity.smartrefresh.finishRefresh();
            if (data.getRecords().size() == 0) {
                SearchOrderActivity.getAdapter(activity).setEmptyView(SearchOrderActivity.getEmptyView(activity));
            }
        } else {
            activity.smartrefresh.finishLoadMore();
        }
        // Load-more stays on while the activity's page number is below the server's page count,
        // e.g. page 2 of 3 keeps it on and page 3 of 3 turns it off.
        activity.smartrefresh.setEnableLoadMore(SearchOrderActivity.getPageNum(activity) < data.getPages());
        SearchOrderActivity.getRecords(activity).addAll(data.getRecords());
        SearchOrderActivity.getAdapter(activity).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg) {
        // Both indicators are stopped whatever isClear was, so neither one keeps spinning after an
        // error.
        activity.smartrefresh.finishRefresh();
        activity.smartrefresh.finishLoadMore();
        ToastUtils.showToast(msg);
    }
}
