/*
 * Handles the confirm-receipt request for an order list. Both success and failure ask the
 * adapter's callback to refresh the list. Success also posts a ConfirmGetGoodsEvent on the default
 * EventBus, and failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.ConfirmGetGoodsEvent;

import org.greenrobot.eventbus.EventBus;

public class GoodsConfirmObserver extends BaseObserver<String> {
    public final OrderListAdapter adapter;

    public GoodsConfirmObserver(OrderListAdapter presenter,  RxManager rxManager) {
        super(rxManager);
        adapter = presenter;
    }

    @Override
    public void onSuccess(String o) {
        OrderListAdapter.getCallback(adapter).onRefresh();

        EventBus.getDefault().post(new ConfirmGetGoodsEvent());
    }

    @Override
    public void onFailure(String code, String msg) {
        OrderListAdapter.getCallback(adapter).onRefresh();
        ToastUtils.showToast(msg);
    }
}
