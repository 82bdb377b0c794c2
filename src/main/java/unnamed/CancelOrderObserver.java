/*
 * Handles the response to a cancel-order request started from the order list adapter. On success
 * it refreshes through the adapter's callback and posts a RefreshOrderListEvent on the default
 * EventBus so that other subscribers can reload. It then shows a confirmation toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;

import org.greenrobot.eventbus.EventBus;

public class CancelOrderObserver extends BaseObserver<String> {
    public final OrderListAdapter presenter;

    public CancelOrderObserver
            (OrderListAdapter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String obj) {
        OrderListAdapter.getCallback(presenter).onRefresh();

        EventBus.getDefault().post(new RefreshOrderListEvent());

        ToastUtils.showToast("取消订单成功");

    }

    @Override
    public void onFailure(String code, String errMsg) {
        // Failure also refreshes, so the order shown is reloaded even when the server rejected the
        // cancellation; the server's message is then toasted.
        OrderListAdapter.getCallback(presenter).onRefresh();
        ToastUtils.showToast(errMsg);

    }
}
