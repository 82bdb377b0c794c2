/*
 * Handles the reply to a confirm-receipt request for one order. Success reloads that order's
 * detail through the presenter and posts a ConfirmGetGoodsEvent for other EventBus subscribers.
 * Failure notifies the view and toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.ConfirmGetGoodsEvent;

import org.greenrobot.eventbus.EventBus;

public class ConfirmGoodsObserver extends BaseObserver<String> {
    public final OrderPresenter presenter;

    /**
     * Kept so the success path can reload exactly the order that was confirmed.
     */
    public final String orderId;

    public ConfirmGoodsObserver(OrderPresenter presenter, RxManager rxManager, String orderId) {
        super(rxManager);
        this.presenter = presenter;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess(String result) {
        presenter.loadOrderDetail(orderId);
        EventBus.getDefault().post(new ConfirmGetGoodsEvent());
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.onConfirmFailed();
        ToastUtils.showToast(msg);
    }
}
