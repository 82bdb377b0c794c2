/*
 * Result of an order cancel request on the detail screen. Success posts RefreshOrderListEvent for
 * subscribed order lists and then reloads the detail; failure tells the view and toasts the
 * message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * A cancelled order: the order lists reload and the detail is loaded again.
 */
public class OrderRefreshObserver extends BaseObserver<String> {
    public final OrderPresenter presenter;

    public OrderRefreshObserver(OrderPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        // The result string is not read, so any success counts as cancelled.
        EventBus.getDefault().post(new RefreshOrderListEvent());
        presenter.mIView.loadOrderDetail();
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.onCancelFailed();
        ToastUtils.showToast(msg);
    }
}
