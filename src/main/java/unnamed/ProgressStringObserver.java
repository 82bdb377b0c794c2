/*
 * Receives a string for SocietyMainPresenter and hands it to the view's openGroupChat; on failure
 * it toasts the message instead.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ProgressStringObserver extends BaseObserver<String> {

    public final SocietyMainPresenter presenter;

    public ProgressStringObserver(SocietyMainPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String value) {
        // The dialog is hidden on both outcomes, so it does not stay open after the request ends.
        presenter.mIView.hideProgressDialog();
        presenter.mIView.openGroupChat(value);
    }

    @Override
    public void onFailure(String errorCode, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
