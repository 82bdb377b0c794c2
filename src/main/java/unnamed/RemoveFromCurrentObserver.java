/*
 * Handles the reply to removing a member on the society member screen. Both outcomes hide the
 * progress dialog when the presenter still has a view. Success then tells that view the removal
 * succeeded, and failure toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;

public class RemoveFromCurrentObserver extends BaseObserver {

    public final SocietyMemberDataPresenter presenter;

    public RemoveFromCurrentObserver(SocietyMemberDataPresenter presenter, RxManager rxManage) {
        super(rxManage);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String resultCode, String msg) {
        if (this.presenter.mIView != null) {
            this.presenter.mIView.hideProgressDialog();
        }
        // The message is toasted even when no view is attached.
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object o) {
        Object tempView = presenter.mIView;
        // Success does nothing when mIView is null.
        if (tempView == null) {
            return;
        }
        ((SocietyMemberDataActivity) presenter.mIView).hideProgressDialog();
        // The cast above throws ClassCastException unless mIView is a SocietyMemberDataActivity.
        // onRemoveMemberSuccess is then called through the presenter's view type.
        this.presenter.mIView.onRemoveMemberSuccess();
    }
}
