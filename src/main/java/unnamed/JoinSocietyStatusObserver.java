/*
 * Checks a join-society status for a chat message and reports it back through ChatPresenter's
 * view. It hands over the same MessageInfo and CustomMessageData captured at construction, so the
 * view can tie the result to that message.
 */
package unnamed;

import com.quasanix.chat.bean.JoinSocietyBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class JoinSocietyStatusObserver extends BaseObserver<JoinSocietyBean> {

    public final ChatPresenter presenter;

    public final MessageInfo messageInfo;

    public final CustomMessageData messageData;

    public JoinSocietyStatusObserver(ChatPresenter chatPresenter, MessageInfo messageInfo, CustomMessageData customMessageData, RxManager rxManager) {
        super(rxManager);
        this.presenter = chatPresenter;
        this.messageInfo = messageInfo;
        this.messageData = customMessageData;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        // Failure only shows the reason; saveInviteState is not called.
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable JoinSocietyBean joinSocietyBean) {
        // A null view means nothing is left to update, so the result is dropped.
        if (this.presenter.mIView == null) {
            return;
        }
        // Only PASS or EXAM counts as true. Because areEqual handles null, a null bean or a null
        // status gives false, as does any other status.
        if (!Intrinsics.areEqual(joinSocietyBean != null ? (Object) joinSocietyBean.getStatus() : (Object) null, "PASS")
                && !Intrinsics.areEqual(joinSocietyBean != null ? (Object) joinSocietyBean.getStatus() : (Object) null, "EXAM")) {
            this.presenter.mIView.saveInviteState(false, this.messageInfo, this.messageData);
        } else {
            this.presenter.mIView.saveInviteState(true, this.messageInfo, this.messageData);
        }
    }
}
