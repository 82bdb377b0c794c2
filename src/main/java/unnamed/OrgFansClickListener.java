/*
 * Handles a click on an invitation message in ChatActivity. The message is first removed from the
 * activity's invite-state collection. A request map is then built with the group id and name, the
 * logged-in user from TIMManager, and type ORGFANS. It goes, with the message, to
 * ChatPresenter.acceptGroupInvite2 of the activity's presenter.
 */
package unnamed;

import android.view.View;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.HashMap;
import java.util.Map;

public class OrgFansClickListener implements View.OnClickListener {
        public final ChatActivity activity;
        public final MessageInfo messageInfo;
        public final CustomMessageData customData;

        public OrgFansClickListener(ChatActivity activity, MessageInfo messageInfo, CustomMessageData customData) {
            this.activity = activity;
            this.messageInfo = messageInfo;
            this.customData = customData;
        }

        @Override
        public void onClick(View view) {
            // Removal happens before the request is built, so the entry is gone no matter how the
            // accept call turns out.
            ChatActivity.getInviteStates(activity).remove(messageInfo);
            Map<String, Object> map = new HashMap<>();
            map.put("groupId", customData.groupId);
            map.put("groupName", customData.groupName);
            // The user id is read from TIMManager at click time, not when the listener was
            // created.
            map.put("userId", TIMManager.getInstance().getLoginUser());
            map.put("type", "ORGFANS");
            ((ChatPresenter) ChatActivity.getChatPresenterForGroup(activity)).acceptGroupInvite2(map, messageInfo);

        }
    }
