package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Accepts a society invite carried in a custom chat message: the server is asked to let the user
 * in, and the result goes back to the activity through the presenter.
 */
public class GroupInviteAcceptListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final MessageInfo messageInfo;
    public final CustomMessageData customData;

    public GroupInviteAcceptListener(ChatActivity activity, MessageInfo messageInfo, CustomMessageData customData) {
        this.activity = activity;
        this.messageInfo = messageInfo;
        this.customData = customData;
    }

    @Override
    public void onClick(View view) {
        ChatActivity.getInviteStates(activity).remove(messageInfo);
        ChatActivity.getChatPresenterForGroup(activity).inviteUserPass2(customData, messageInfo);
    }
}
