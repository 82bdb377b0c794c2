/*
 * Handles the response to a member-settings save: success hides the progress dialog and tells the
 * view the save succeeded, while failure hides the dialog if a view is attached and shows the
 * error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.member.MemberSettingActivity;

public class MemberSettingObserver2 extends BaseObserver {
    public final MemberSettingPresenter presenter;

    public MemberSettingObserver2(MemberSettingPresenter memberSettingPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = memberSettingPresenter;
    }

    @Override
    public void onSuccess(Object o) {
        // Stops when the view has been detached, so nothing is done to a view that is gone.
        if (presenter.mIView == null) {
            return;
        }
        ((MemberSettingActivity) presenter.mIView).hideProgressDialog();
        presenter.mIView.onSaveSuccess();
    }

    @Override
    public void onFailure(String failCode, String failMessage) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast is shown even when no view is attached.
        ToastUtils.showToast(failMessage);
    }
}
