/*
 * Observer for an order step that returns a string. On success it ignores the data and asks the
 * presenter to prepay the order id given at construction. On failure it toasts the server message
 * and tells the view the payment failed.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class StringResultObserver extends BaseObserver<String> {

    @Override
    public void onSuccess(String data) {
        this.presenter.prepayOrder(id);
    }

    @Override
    public void onFailure(String code, String message) {
        ToastUtils.showToast(message);
        this.presenter.mIView.onPayFailed();
    }

    public StringResultObserver(OrderPresenter presenter, RxManager rxManager, String id) {
        super(rxManager);
        this.presenter = presenter;
        this.id = id;
    }

    public final OrderPresenter presenter;
    public final String id;
}
