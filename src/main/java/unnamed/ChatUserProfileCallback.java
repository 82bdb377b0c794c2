/*
 * Fills in the chat peer's nickname and avatar URL after an IM profile lookup, taking only the
 * first profile of the reply. The title bar shows the nickname only when the activity has no title
 * yet; errors leave everything unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;

import java.util.List;

public class ChatUserProfileCallback implements TIMValueCallBack<List<TIMUserProfile>> {

    public final ChatActivity activity;

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess(List<TIMUserProfile> list) {
        // Updates are skipped when the host activity is gone or the reply holds no profile.
        if (ChatActivity.getHostActivity(activity) != null && !list.isEmpty()) {
            ChatActivity.setPeerNickName(activity, list.get(0).getNickName());
            ChatActivity.setPeerFaceUrl(activity, list.get(0).getFaceUrl());
            // An existing title wins over the peer's nickname.
            if (TextUtils.isEmpty(ChatActivity.getTitle(activity))) {
                activity.chatLayout.getTitleBar().setTitle(ChatActivity.getPeerNickName(activity), ITitleBarLayout.POSITION.MIDDLE);
            }
        }
    }

    public ChatUserProfileCallback(ChatActivity chatActivity) {
        this.activity = chatActivity;
    }
}
