/*
 * Receives the result of a join request made from a chat message and reports it to the chat
 * screen. On success, if the presenter still holds a view, the view is cast to ChatActivity and
 * refreshed with whether the status equals "PASS", along with the original message and its custom
 * data. On failure, the reason is shown as a toast.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.chat.bean.JoinSocietyBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class JoinSocietyObserver extends BaseObserver<JoinSocietyBean> {
    public final CustomMessageData $customData;
    public final MessageInfo $message;
    public final ChatPresenter presenter;

    public JoinSocietyObserver(ChatPresenter chatPresenter, MessageInfo messageInfo, CustomMessageData customMessageData, RxManager rxManager) {
        super(rxManager);
        this.presenter = chatPresenter;
        this.$message = messageInfo;
        this.$customData = customMessageData;
    }

    @Override
    public void onSuccess(@Nullable JoinSocietyBean joinSocietyBean) {
        // With no view there is no screen to update, so the result is dropped.
        Object mIView = this.presenter.mIView;
        if (mIView != null) {
            ChatActivity chatActivity = (ChatActivity) mIView;
            if (joinSocietyBean != null) {
                // areEqual is null-safe, so a missing status counts as not passed instead of
                // throwing.
                chatActivity.refreshInviteState(Intrinsics.areEqual(joinSocietyBean.getStatus(), "PASS"), this.$message, this.$customData);
            } else {
                // A null result while a view is present ends in a NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }
}
