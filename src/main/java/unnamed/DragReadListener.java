/*
 * Handles dragging a conversation's unread badge. Finishing the drag marks the conversation read
 * through ConversationManagerKit, and cancelling it shows the badge text again; starting a drag
 * needs no work.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.QQTipsView;
import kotlin.jvm.internal.Intrinsics;

public final class DragReadListener implements QQTipsView.DragListener {
    public final ConversationInfo conversation;
    public final TextView unreadText;

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
        TextView textView = this.unreadText;
        Intrinsics.checkExpressionValueIsNotNull(textView, "unreadText");
        // A cancelled drag makes the unread badge visible again.
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        // Group conversations use the overload that also takes the group flag, while single chats
        // pass only the id.
        if (this.conversation.isGroup()) {
            ConversationManagerKit.getInstance().readMsgById(this.conversation.getId(), this.conversation.isGroup());
        } else {
            ConversationManagerKit.getInstance().readMsgById(this.conversation.getId());
        }

    }

    /**
     * unreadText is the badge view that onCancel makes visible again; conversation supplies the id
     * and the group flag.
     */
    public DragReadListener(ConversationInfo conversation, TextView unreadText) {
        this.conversation = conversation;
        this.unreadText = unreadText;
    }
}
