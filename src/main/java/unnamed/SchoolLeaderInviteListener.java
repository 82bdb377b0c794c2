/*
 * Handles a tap on a school captain invite in the chat: the message is removed from the activity's
 * invite states, then the /app/webView route opens with a hash URL carrying the user's phone, the
 * chat peer as referrer and the school from the message's custom data.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.http.UserManager;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Opens the school captain application web page, prefilled with the chat peer and the school
 * from the message.
 */
public class SchoolLeaderInviteListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final MessageInfo messageInfo;
    public final CustomMessageData customData;

    public SchoolLeaderInviteListener(ChatActivity activity, MessageInfo messageInfo, CustomMessageData customData) {
        this.activity = activity;
        this.messageInfo = messageInfo;
        this.customData = customData;
    }

    @Override
    public void onClick(View view) {
        // The removal happens before the URL is built and navigation starts.
        ChatActivity.getInviteStates(activity).remove(messageInfo);
        // Only the peer's nickname and the school name go through Uri.encode; phone, chat id, face
        // URL and school id are appended as they are. For example, a school name "A B" becomes
        // "A%20B".
        String url = new StringBuffer()
                .append("#/applyForSchoolCaptain?")
                .append("userPhone=").append(UserManager.getUserInfo().getMobile())
                .append("&referrer=").append(ChatActivity.getChatId(activity))
                .append("&referrerLogo=").append(ChatActivity.getPeerFaceUrl(activity))
                .append("&referrerName=").append(Uri.encode(ChatActivity.getPeerNickName(activity)))
                .append("&schoolId=").append(customData.schoolId)
                .append("&schoolName=").append(Uri.encode(customData.schoolName))
                .toString();
        // The relative hash route is passed as the "url" string extra.
        ARouter.getInstance().build("/app/webView").withString("url", url).navigation();
    }
}
