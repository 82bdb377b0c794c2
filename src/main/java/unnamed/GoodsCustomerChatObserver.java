/*
 * Handles the reply to a customer-chat request from a goods page: a string result opens a group
 * chat in the presenter's view, and a failure ends the request and toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class GoodsCustomerChatObserver extends BaseObserver<String> {
    public final GoodsPresenter presenter;

    public GoodsCustomerChatObserver(GoodsPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        this.presenter.mIView.openGroupChat(result);
    }

    @Override
    public void onFailure(String code, String msg) {
        this.presenter.mIView.onRequestDone(msg);
        ToastUtils.showToast(msg);
    }
}
