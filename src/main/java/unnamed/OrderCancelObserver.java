/*
 * Handles the response to an order cancellation. On both success and failure it asks the adapter's
 * callback to refresh. On success it also posts a RefreshOrderListEvent on the default EventBus
 * and shows a fixed confirmation toast; on failure it shows the server's message instead.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;

import org.greenrobot.eventbus.EventBus;

public class OrderCancelObserver extends BaseObserver<String> {

    public final OrderListAdapter presenter;

    public OrderCancelObserver(OrderListAdapter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String bean) {
        OrderListAdapter.getCallback(presenter).onRefresh();
        EventBus.getDefault().post(new RefreshOrderListEvent());
        ToastUtils.showToast("取消订单成功");
    }

    @Override
    public void onFailure(String code, String msg) {
        // The refresh runs on failure too, so the list is reloaded even when the cancellation is
        // rejected.
        OrderListAdapter.getCallback(presenter).onRefresh();
        ToastUtils.showToast(msg);
    }
}
