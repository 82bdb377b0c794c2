/*
 * Completes the unfollow request from chat settings. Success closes the progress dialog and hides
 * the follow-only views, and failure closes the dialog and toasts the server's message. Both paths
 * touch the view only when it is non-null, but the failure toast shows either way.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

/**
 * After the peer is unfollowed, the settings screen hides the follow-only sections.
 */
public final class ChatSettingsFollowObserver extends BaseObserver {
    public final ChatSettingsPresenter presenter;

    public ChatSettingsFollowObserver(ChatSettingsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        presenter.mIView.hideAttentionViews();
    }

    @Override
    public void onFailure(String code, String msg) {
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
