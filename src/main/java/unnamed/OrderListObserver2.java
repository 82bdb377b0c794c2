/*
 * Applies one page of order records to OrderListFragment. A refresh replaces the list and any
 * other load appends the page. Load-more stays enabled while further pages remain.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderListBean;
import com.quasanix.md51schoollife.modules.order.OrderListFragment;

public class OrderListObserver2 extends BaseObserver<OrderListBean> {
    public final OrderListFragment fragment;
    public final boolean refresh;

    public OrderListObserver2(OrderListFragment fragment, RxManager rxManager, boolean refresh) {
        super(rxManager);

        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(OrderListBean data) {
        //刷新
        if (refresh) {
            // Clearing before the addAll below makes a refresh replace the old records; the empty
            // view is set only when the refreshed page has no records.
            OrderListFragment.getRecords(fragment).clear();
            fragment.smartrefresh.finishRefresh();
            if (data.getRecords().size() == 0)
                OrderListFragment.getAdapter(fragment).setEmptyView(OrderListFragment.getEmptyView(fragment));
        } else {
            fragment.smartrefresh.finishLoadMore();
        }
        //设置是否可以加载更多
        fragment.smartrefresh.setEnableLoadMore(OrderListFragment.getPageNum(fragment) < data.getPages());

        //添加
        OrderListFragment.getRecords(fragment).addAll(data.getRecords());
        OrderListFragment.getAdapter(fragment).notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String message) {
        // Both indicators are ended whatever the refresh flag is, so the one that was running
        // stops before the message toast.
        fragment.smartrefresh.finishRefresh();
        fragment.smartrefresh.finishLoadMore();
        ToastUtils.showToast(message);
    }
}
