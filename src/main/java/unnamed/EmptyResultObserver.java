/*
 * Observer for a login presenter request whose outcome is ignored. The success and failure
 * callbacks are both empty, so the response has no effect in this class.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

public class EmptyResultObserver extends BaseObserver {
    public final LoginPresenter presenter;

    @Override
    public void onFailure(String code, String reason) {
    }

    @Override
    public void onSuccess(Object obj) {
    }

    public EmptyResultObserver(LoginPresenter loginPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = loginPresenter;
    }
}
