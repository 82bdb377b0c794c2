/*
 * Reacts to a LoginPresenter request. Success tells the presenter's view to show the verification
 * code fragment, and failure only shows the server's reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class CallbackObserver extends BaseObserver {
    public final LoginPresenter owner;

    public CallbackObserver(LoginPresenter presenter, RxManager manager) {
        super(manager);
        this.owner = presenter;
    }

    @Override
    public void onFailure(String code, String reason) {
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(Object o) {
        this.owner.mIView.showVerifyCodeFragment();
    }
}
