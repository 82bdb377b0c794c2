/*
 * Handles the reply to a society approval request for ApproveSocietyPresenter. On success it
 * closes the progress dialog and tells the view the application went through. On failure it closes
 * the dialog only if the view is still attached, and it always toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

public class ApproveSocietyObserver2 extends BaseObserver {


    public final ApproveSocietyPresenter presenter;

    public ApproveSocietyObserver2(ApproveSocietyPresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {
        if (presenter.mIView == null) {
            return;
        }
        ((ApproveSocietyActivity) presenter.mIView).hideProgressDialog();
        presenter.mIView.onApplySuccess();
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
