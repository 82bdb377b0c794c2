/*
 * Turns a fetched user profile into a local notification that a message was recalled. If the
 * profile belongs to the current user, nothing is shown. Otherwise, with a non-empty nickname, a
 * C2C conversation gets a C2C notification and a group conversation gets a group notification
 * carrying the group name. Errors from the profile fetch are ignored.
 */
package unnamed;

import android.text.TextUtils;

import com.quasanix.chat.ChatApplication;
import com.quasanix.common.http.UserManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

public class RevokeMessageCallback implements TIMValueCallBack<TIMUserProfile> {

    public final ChatApplication application;
    public final TIMConversationType conversationType;
    public final String peerId;
    public final TIMMessage message;
    public final TIMConversation conversation;

    public RevokeMessageCallback(ChatApplication application, TIMConversationType conversationType, String peerId, TIMMessage message, TIMConversation conversation) {
        this.application = application;
        this.conversationType = conversationType;
        this.peerId = peerId;
        this.message = message;
        this.conversation = conversation;
    }

    @Override
    public void onError(int code, String desc) {

    }

    @Override
    public void onSuccess(TIMUserProfile profile) {
        // The ids are compared ignoring case, so an identifier that differs only in letter case
        // still counts as the current user.
        if (UserManager.getUserInfo().getId().equalsIgnoreCase(profile.getIdentifier())) {
            return;
        }
        String nickName = profile.getNickName();
        // An empty nickname suppresses the notification for both conversation types, even when a
        // group name card exists.
        if (!TextUtils.isEmpty(nickName)) {
            if (conversationType == TIMConversationType.C2C) {
                // The text is the name, a colon and a fixed recall phrase; peerId picks the
                // conversation the notification refers to.
                application.sendC2cNotification(application, peerId, nickName, nickName + ": " + "[撤回了一条消息]");
            }

            if (conversationType == TIMConversationType.Group) {
                // In groups the sender's name card wins over the nickname. With a card set, the
                // notification is titled and prefixed with the card; with an empty card, the
                // nickname is used for both.
                String memberName = message.getSenderGroupMemberProfile().getNameCard();
                if (!TextUtils.isEmpty(memberName)) {
                    application.sendGroupNotification(application, peerId, memberName, conversation.getGroupName(), memberName + ": " + "[撤回了一条消息]");
                } else {
                    application.sendGroupNotification(application, peerId, nickName, conversation.getGroupName(), nickName + ": " + "[撤回了一条消息]");
                }
            }
        }
    }
}
