/*
 * Handles the reply to a member-data request for its presenter. On success it hides the progress
 * dialog and calls onTransferSuccess on the activity. On failure it hides the dialog and shows the
 * message as a toast. Both paths check the view for null first, so once the view is gone, success
 * does nothing and failure only shows the toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.member.SocietyMemberDataActivity;

public class MemberDataObserver extends BaseObserver {
    public final SocietyMemberDataPresenter presenter;

    public MemberDataObserver(SocietyMemberDataPresenter societyMemberDataPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = societyMemberDataPresenter;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(String errorCode, String msg) {
        if (this.presenter.mIView != null) {
            this.presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(Object data) {
        SocietyMemberDataActivity societyMemberDataActivity = this.presenter.mIView;
        if (societyMemberDataActivity == null) {
            return;
        }
        societyMemberDataActivity.hideProgressDialog();
        this.presenter.mIView.onTransferSuccess();
    }
}
