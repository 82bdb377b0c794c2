/*
 * Handles the reply to an invite-pass request from a chat message. It keeps the message data so
 * the activity can act on the same message once the answer arrives. The activity is reached only
 * through the presenter's current view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Hides the progress dialog of inviteUserPass2 and tells the activity whether the user got in.
 */
public final class InviteUserPassObserver extends BaseObserver<Boolean> {
    public final ChatPresenter presenter;
    public final CustomMessageData data;
    public final MessageInfo messageInfo;

    public InviteUserPassObserver(ChatPresenter presenter, CustomMessageData data, MessageInfo messageInfo, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.data = data;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onSuccess(Boolean passed) {
        // A detached view means the screen is gone, so the result is dropped.
        if (presenter.mIView == null) {
            return;
        }
        presenter.mIView.hideProgressDialog();
        // Boolean.TRUE.equals treats a null body as not passed.
        presenter.mIView.handleGroupInvite(data, messageInfo, Boolean.TRUE.equals(passed));
    }

    @Override
    public void onFailure(String code, String msg) {
        // The dialog is hidden only while a view exists, but the toast shows either way.
        if (presenter.mIView != null) {
            presenter.mIView.hideProgressDialog();
        }
        ToastUtils.showToast(msg);
    }
}
