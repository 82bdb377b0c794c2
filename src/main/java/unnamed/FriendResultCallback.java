/*
 * Ends a friend-list request: success checks the blacklist switch in the chat settings screen, and
 * failure shows the error code and description as a short toast.
 */
package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The friend results are not inspected; any success shows the blacklist switch checked.
 */
public final class FriendResultCallback implements TIMValueCallBack<List<? extends TIMFriendResult>> {
    public final ChatSettingsPresenter presenter;

    public FriendResultCallback(ChatSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMFriendResult> results) {
        // A null view means there is no screen to update, so the success is dropped; a non-null
        // view must be a C2CChatSettingsActivity.
        Object view = this.presenter.mIView;
        if (view == null
        ) {
            return;
        }
        ((C2CChatSettingsActivity)view).setBlacklistChecked(true);
    }

    @Override
    public void onError(int code, @NotNull String s) {
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + s);
    }
}
