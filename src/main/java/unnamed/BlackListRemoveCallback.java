/*
 * IM SDK callback for a black-list removal requested through ChatSettingsPresenter. Success
 * unchecks the switch, and failure shows the SDK error.
 */
package unnamed;

import com.quasanix.chat.activity.C2CChatSettingsActivity;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * Once the peer is off the black list, the switch shows it unchecked.
 */
public final class BlackListRemoveCallback implements TIMValueCallBack<List<TIMFriendResult>> {
    public final ChatSettingsPresenter presenter;

    public BlackListRemoveCallback(ChatSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<TIMFriendResult> results) {
        // The view can be detached before the callback fires, so a null view skips the update. The
        // per-friend results in the list are not read.
        C2CChatSettingsActivity view = presenter.mIView;
        if (view != null) {
            view.setBlacklistChecked(false);
        }
    }

    @Override
    public void onError(int code, String desc) {
        // Shows the SDK error code and description in a short toast and leaves the switch as it
        // was.
        ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
    }
}
