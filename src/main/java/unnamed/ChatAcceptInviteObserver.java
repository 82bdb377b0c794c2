/*
 * Handles the server's reply to accepting a chat invite. Success updates the given message on the
 * presenter's view, and failure only toasts the server's message, leaving the message unchanged.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Marks the invite message accepted once the server has taken the acceptance.
 */
public final class ChatAcceptInviteObserver extends BaseObserver {
    public final ChatPresenter presenter;
    public final MessageInfo messageInfo;

    public ChatAcceptInviteObserver(ChatPresenter presenter, MessageInfo messageInfo, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.messageInfo = messageInfo;
    }

    @Override
    public void onSuccess(Object result) {
        // A null view means the success is dropped with no visible effect, though the server has
        // already accepted.
        if (presenter.mIView != null) {
            presenter.mIView.setInviteAccepted(messageInfo);
        }
    }

    @Override
    public void onFailure(String code, String msg) {
        ToastUtils.showToast(msg);
    }
}
