/*
 * Reacts to an order action reply. Success posts a RefreshOrderListEvent on the default EventBus
 * and reloads the order detail. Failure tells the view to call onRefreshFailed and shows the
 * reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.event.RefreshOrderListEvent;

import org.greenrobot.eventbus.EventBus;

public class RefreshOrderObserver extends BaseObserver<String> {
    public final OrderPresenter presenter;

    @Override
    public void onSuccess(String str) {
        // The event goes out first so that any subscribed order list refreshes, and then the
        // detail view reloads itself.
        EventBus.getDefault().post(new RefreshOrderListEvent());
        this.presenter.mIView.loadOrderDetail();
    }

    public RefreshOrderObserver(OrderPresenter orderPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = orderPresenter;
    }

    @Override
    public void onFailure(String code, String reason) {
        this.presenter.mIView.onRefreshFailed();
        ToastUtils.showToast(reason);
    }
}
