/*
 * Handles the reply to a create-society request made through SocietyImagePresenter: both outcomes
 * hide the progress dialog when a view is attached, failure also shows the server message, and
 * success tells the view to show its create-success state.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyObserver extends BaseObserver {
    public final SocietyImagePresenter presenter;

    public CreateSocietyObserver(SocietyImagePresenter presenter, RxManager mRxManager) {
        super(mRxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object s) {
        // The view may be detached by the time the reply arrives; then nothing is shown.
        if (presenter.mIView == null) return;
        ((CreateSocietyActivity)presenter.mIView).hideProgressDialog();
        presenter.mIView.showCreateSuccess();
        presenter.mIView.hideProgressDialog();
    }

}
