/*
 * Handles the result of a group chat SDK call. An error shows its message as a long toast. Success
 * tells the settings screen to show the nickname-saved toast for this group, but only if the
 * presenter still holds a view.
 */
package unnamed;

import com.quasanix.chat.activity.GroupChatSettingsActivity;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupChatCallback implements IUIKitCallBack {
    public final GroupChatSettingsPresenter presenter;
    public final String groupId;

    @Override
    public void onError(@NotNull String module, int errCode, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(module, "module");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        ToastUtil.toastLongMessage(errMsg);
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        Object obj = this.presenter.mIView;
        // If the view has already been detached, success does nothing.
        if (obj == null) {
            return;
        }
        ((GroupChatSettingsActivity) obj).showNicknameSavedToast(groupId);
    }

    public GroupChatCallback(GroupChatSettingsPresenter presenter, String groupId) {
        this.presenter = presenter;
        this.groupId = groupId;
    }
}
