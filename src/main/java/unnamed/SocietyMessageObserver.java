/*
 * Handles the response of a society message board request. Success tells the view to
 * retryAfterError and hides the progress dialog; failure hides the dialog and shows the reason.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SocietyMessageObserver extends BaseObserver {
    public final SocietyMessageBoardPresenter presenter;

    @Override
    public void onSuccess(Object o) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.retryAfterError();
        presenter.mIView.hideProgressDialog();
    }

    /**
     * The toast is shown even when no view is attached; only the dialog call needs mIView.
     */
    @Override
    public void onFailure(String code, String reason) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(reason);
    }

    public SocietyMessageObserver(SocietyMessageBoardPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
