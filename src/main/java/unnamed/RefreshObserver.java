/*
 * Handles the reply to a request made by LoginPresenter. Success calls onCodeSent on the
 * presenter's view and failure only toasts the server message; the result value itself is never
 * read.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class RefreshObserver extends BaseObserver
{
    public final LoginPresenter host;

    public RefreshObserver(LoginPresenter host, RxManager mrxManager) {
        super(mrxManager);
        this.host = host;
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
    @Override
    public void onSuccess(Object result) {
        host.mIView.onCodeSent();
    }

}
