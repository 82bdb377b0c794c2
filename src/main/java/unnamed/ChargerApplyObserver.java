/*
 * Handles the server reply to a charger-apply request sent from ChatPresenter. On success it
 * passes the reply's apply value to ChatActivity.applyInviteState, together with the message and
 * custom data captured at construction. On failure it shows the server message as a toast. The
 * RxManager goes to BaseObserver.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.chat.bean.ChargerApplyBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ChargerApplyObserver extends BaseObserver<ChargerApplyBean> {

    public final ChatPresenter presenter;
    public final MessageInfo messageInfo;
    public final CustomMessageData customData;

    public ChargerApplyObserver(ChatPresenter chatPresenter, MessageInfo messageInfo, CustomMessageData customData, RxManager rxManager) {
        super(rxManager);
        this.presenter = chatPresenter;
        this.messageInfo = messageInfo;
        this.customData = customData;
    }

    @Override
    public void onSuccess(@Nullable ChargerApplyBean chargerApplyBean) {
        Object mIView = presenter.mIView;
        // A null mIView drops the result without touching any screen.
        if (mIView == null) {
            return;
        }
        // The cast assumes the presenter's view is a ChatActivity; any other view type throws
        // ClassCastException.
        ChatActivity chatActivity = (ChatActivity) mIView;
        // A null bean throws a NullPointerException rather than being skipped.
        if (chargerApplyBean == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        chatActivity.applyInviteState(chargerApplyBean.getApply(), this.messageInfo, this.customData);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

}
