/*
 * On click, removes the chat message from the activity's invite states, then builds a web hash
 * route and opens it through ARouter's "/app/webView" page. The route carries the current user's
 * phone, the chat peer's id, logo and nickname, and the school and campus from the message's
 * custom data.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.http.UserManager;
import com.tencent.qcloud.tim.uikit.modules.message.CustomMessageData;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class CampusCaptainApplyListener implements View.OnClickListener {
    public final ChatActivity activity;
    public final MessageInfo messageInfo;
    public final CustomMessageData customData;

    public CampusCaptainApplyListener(ChatActivity activity, MessageInfo messageInfo, CustomMessageData customData) {
        this.activity = activity;
        this.messageInfo = messageInfo;
        this.customData = customData;
    }

    @Override
    public void onClick(View view) {
        // The message's entry is dropped from the activity's invite states before the route is
        // built and the web page opened.
        ChatActivity.getInviteStates(this.activity).remove(this.messageInfo);

        // The single chained append fixes the query parameters in the order shown, with userPhone
        // first and campusName last.
        StringBuffer buffer = new StringBuffer();
        // Builds a hash route such as
        // "#/applyForCampusCaptain?userPhone=…&referrer=<chatId>&…&campusName=…". Name values
        // are URL-encoded before they are appended.
        String url = buffer
                .append("#/applyForCampusCaptain?")
                .append("userPhone="+ UserManager.getUserInfo().getMobile())
                .append("&referrer=").append(ChatActivity.getChatId(this.activity))
                .append("&referrerLogo=").append(ChatActivity.getPeerFaceUrl(this.activity))
                .append("&referrerName=").append(Uri.encode(ChatActivity.getPeerNickName(this.activity)))
                .append("&schoolId=").append(this.customData.schoolId)
                .append("&schoolName=").append(Uri.encode(this.customData.schoolName))
                .append("&campusId=").append(this.customData.campusId)
                .append("&campusName=").append(Uri.encode(this.customData.campusName))
                .toString();

        // The whole route is passed as the "url" string extra, and ARouter resolves the target
        // page from the path alone.
        ARouter.getInstance().build("/app/webView").withString("url",url).navigation();
    }
}
