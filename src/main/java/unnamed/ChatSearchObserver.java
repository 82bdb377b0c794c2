/*
 * Completes a request that yields a String. On success the progress dialog is hidden and the
 * string goes to the view's openGroupChat. On failure the dialog is hidden and the message is
 * toasted.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ChatSearchObserver extends BaseObserver<String> {

    public final MainChatPresenter presenter;

    public ChatSearchObserver(MainChatPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String v) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.openGroupChat(v);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
