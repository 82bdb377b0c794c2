/*
 * Receives the campus org id requested from the group chat settings presenter. On success it hides
 * the view's progress dialog and sends the view to the organization application page with that id;
 * on failure it hides the dialog and shows the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * Opens the organization application page for the user's campus org once its id is known.
 */
public final class SettingsCampusOrgObserver extends BaseObserver<String> {
    public final GroupChatSettingsPresenter presenter;

    public SettingsCampusOrgObserver(GroupChatSettingsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String campusOrgId) {
        // A null mIView ends the callback here, before either view call.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.jumpApplyOrganization(campusOrgId);
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        // The toast does not need the view, so the failure message shows even when mIView is null.
        ToastUtils.showToast(msg);
    }
}
