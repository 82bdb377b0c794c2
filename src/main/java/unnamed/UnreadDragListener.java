/*
 * Reacts to a drag on a conversation's unread badge: a cancelled drag shows the unread count view
 * again, and a finished drag marks the conversation's messages read through
 * ConversationManagerKit, choosing the group or single-chat call by conversation type. Starting a
 * drag does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.QQTipsView;

public final class UnreadDragListener implements QQTipsView.DragListener {

    public final ConversationInfo info;

    public final TextView unreadText;

    public UnreadDragListener(ConversationInfo conversationInfo, TextView textView) {
        this.info = conversationInfo;
        this.unreadText = textView;
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.QQTipsView.DragListener
    public void onStart() {
    }

    /**
     * A cancelled drag shows the unread count again.
     */
    @Override // com.tencent.qcloud.tim.uikit.utils.QQTipsView.DragListener
    public void onCancel() {
        TextView textView = this.unreadText;
        textView.setVisibility(View.VISIBLE);
    }

    @Override // com.tencent.qcloud.tim.uikit.utils.QQTipsView.DragListener
    public void onComplete() {
        // Group conversations use the two-argument readMsgById with the group flag, which is true
        // on this branch; single chats use the id-only call.
        if (this.info.isGroup()) {
            ConversationManagerKit.getInstance().readMsgById(this.info.getId(), this.info.isGroup());
        } else {
            ConversationManagerKit.getInstance().readMsgById(this.info.getId());
        }
    }
}
