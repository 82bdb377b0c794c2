/*
 * Runs after the sender's profile has been fetched for an incoming message, and decides whether to
 * raise a local notification and what text it shows. It holds the message, its element, the
 * conversation type, the peer id and the conversation captured by the owner. It sends through the
 * application reached via owner.chatCallback. C2C conversations go to sendC2cNotification; all
 * other types go to sendGroupNotification together with the group name.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.quasanix.chat.ChatApplication;
import com.quasanix.chat.activity.ChatActivity;
import com.quasanix.common.event.ReferChatEvent;
import com.quasanix.common.manager.ActivityManager;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageOfflinePushSettings;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatPushCallback implements TIMValueCallBack<TIMUserProfile> {

    /**
     * Gives access to chatCallback, whose activityCount and application the decision and the
     * sending depend on.
     */
    public final ConversationMessageListener owner;
    public final TIMMessage message;
    public final TIMElemType elemType;
    public final TIMElem elem;
    public final TIMConversationType conversationType;
    public final String peerId;
    public final TIMConversation conversation;

    public ChatPushCallback(ConversationMessageListener owner,TIMMessage message,TIMElemType elemType,TIMElem elem, TIMConversationType conversationType, String peerId, TIMConversation conversation) {
        this.owner = owner;
        this.message = message;
        this.elemType = elemType;
        this.elem = elem;
        this.conversationType = conversationType;
        this.peerId = peerId;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(TIMUserProfile profile) {
        // Non-custom elements use the offline push description as their text. The text stays empty
        // when the message has no push settings.
        TIMMessageOfflinePushSettings settings = message.getOfflinePushSettings();
        String msg = "";
        if (settings != null) {
            msg = settings.getDescr();
        }
        String senderName = profile.getNickName();
        // A sender nickname equal to this fixed string also posts a ReferChatEvent on the default
        // EventBus. The notification logic below still runs afterwards.
        if ("系统".equals(senderName)) {
            EventBus.getDefault().post(new ReferChatEvent());
        }
        // With no top activity, the else branch always tries to notify. With one, it notifies only
        // when the condition below holds.
        Activity activity = ActivityManager.getTopActivity();
        if (activity != null) {
            // Notifies when the top screen is not ChatActivity. When activityCount is zero it also
            // notifies even if the chat screen is on top.
            if (!(activity instanceof ChatActivity) || owner.chatCallback.activityCount==0) {
                if (elemType == TIMElemType.Custom) {
                    TIMCustomElem customElem = (TIMCustomElem) elem;
                    // The payload bytes are decoded with the platform default charset before being
                    // parsed as JSON.
                    String data = new String(customElem.getData());
                    Log.d("data", data);
                    JSONObject jsonObject;
                    String str = "";
                    try {
                        jsonObject = new JSONObject(data);
                        // With no extra key, no notification is sent at all. With it, the extra
                        // string becomes the notification text.
                        if (jsonObject.has("extra")) {
                            str = jsonObject.getString("extra");
                            if (conversationType.equals(TIMConversationType.C2C)) {
                                owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, str);
                            } else {
                                owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, str);
                            }
                        }
                    } catch (JSONException e) {
                        // A payload that is not valid JSON still raises a notification, using a
                        // fixed placeholder text in place of its content.
                        str = "[自定义消息]";
                        if (conversationType.equals(TIMConversationType.C2C)) {
                            owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, str);
                        } else {
                            owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, str);
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (conversationType.equals(TIMConversationType.C2C)) {
                        owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, msg);
                    } else {
                        owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, msg);
                    }
                }
            }
        } else {
            // Handles custom and other elements the same way as the branch above. This path is
            // reached when there is no top activity.
            if (elemType == TIMElemType.Custom) {
                TIMCustomElem customElem = (TIMCustomElem) elem;
                String data = new String(customElem.getData());
                Log.d("data", data);
                JSONObject jsonObject;
                String str = "";
                try {
                    jsonObject = new JSONObject(data);
                    if (jsonObject.has("extra")) {
                        str = jsonObject.getString("extra");
                        if (conversationType.equals(TIMConversationType.C2C)) {
                            owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, str);
                        } else {
                            owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, str);
                        }
                    }
                } catch (JSONException e) {
                    str = "[自定义消息]";
                    if (conversationType.equals(TIMConversationType.C2C)) {
                        owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, str);
                    } else {
                        owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, str);
                    }
                    e.printStackTrace();
                }
            } else {
                if (conversationType.equals(TIMConversationType.C2C)) {
                    owner.chatCallback.application.sendC2cNotification(owner.chatCallback.application,peerId, senderName, msg);
                } else {
                    owner.chatCallback.application.sendGroupNotification(owner.chatCallback.application,peerId, conversation.getGroupName(), senderName, msg);
                }
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        // A failed profile lookup is only logged, so no notification is raised for that message.
        Log.d("s", desc);
    }
}
