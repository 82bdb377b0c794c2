/*
 * Delivers an order request's result to OrderPresenter's view. Success updates the order view with
 * the OrderBean. Failure passes the message to the view's onLoadError and also shows it as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrderBean;

public class OrderObserver extends com.quasanix.common.http.BaseObserver<OrderBean> {
    public final OrderPresenter presenter;

    public OrderObserver(OrderPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }


    public void onSuccess(OrderBean response) {
        // mIView is used without a null check, so the view must still be attached when the
        // response arrives.
        this.presenter.mIView.updateOrderView(response);
    }

    public void onFailure(String code, String message) {
        this.presenter.mIView.onLoadError(message);
        ToastUtils.showToast(message);
    }
}
