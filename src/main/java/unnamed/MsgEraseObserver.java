/*
 * Observer for marking notices read. On success it hides the dialog and calls refreshData with the
 * replace flag given at construction. On failure it hides the dialog if a view is attached and
 * shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Hides the progress dialog of eraseMessages and reloads the notices once they are marked read.
 */
public class MsgEraseObserver extends BaseObserver {
    public final NotificationPresenter presenter;
    /**
     * This flag is passed straight to refreshData, and this class does not interpret it.
     */
    public final boolean replace;

    public MsgEraseObserver(NotificationPresenter presenter, RxManager rxManager, boolean replace) {
        super(rxManager);
        this.presenter = presenter;
        this.replace = replace;
    }

    @Override
    public void onSuccess(Object result) {
        // With no view attached, success does nothing, so there is neither a dialog change nor a
        // reload.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.refreshData(replace);
    }

    @Override
    public void onFailure(String code, String msg) {
        // The dialog is hidden on failure too. The toast after it is shown even when no view is
        // attached.
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
