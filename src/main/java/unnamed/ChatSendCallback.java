/*
 * Holds a chat activity for an instant-messaging send callback whose success and error handlers
 * both do nothing.
 */
package unnamed;

import com.quasanix.chat.activity.ChatActivity;
import com.tencent.imsdk.TIMCallBack;

public class ChatSendCallback implements TIMCallBack {

    public final ChatActivity activity;

    public ChatSendCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String desc) {
    }

    @Override
    public void onSuccess() {
    }
}
