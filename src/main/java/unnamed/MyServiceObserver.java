/*
 * Observer for the customer-service lookup. The chatId from the returned map goes to the view
 * together with the isBuyer flag set at construction. On failure the view's onLoadError is called
 * and the message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import java.util.Map;

/**
 * The campus customer-service member: its chat id goes to the view with the isBuyer flag.
 */
public class MyServiceObserver extends BaseObserver<Map<String, String>> {
    public final OrderPresenter presenter;
    public final boolean isBuyer;

    public MyServiceObserver(OrderPresenter presenter, RxManager rxManager, boolean isBuyer) {
        super(rxManager);
        this.presenter = presenter;
        this.isBuyer = isBuyer;
    }

    @Override
    public void onSuccess(Map<String, String> service) {
        // A null map gives a null chat id, and so does a map without the chatId key, because
        // Map.get returns null for a missing key.
        presenter.mIView.onChatIdLoaded(isBuyer, service == null ? null : service.get("chatId"));
    }

    @Override
    public void onFailure(String code, String msg) {
        // The view hears about the error before the toast is shown.
        presenter.mIView.onLoadError(msg);
        ToastUtils.showToast(msg);
    }
}
