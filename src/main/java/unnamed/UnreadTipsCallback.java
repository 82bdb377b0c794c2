package unnamed;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.QQTipsView;

/**
 * Marks a store conversation read when its unread badge is dragged away.
 */
public final class UnreadTipsCallback implements QQTipsView.DragListener {
    public final ConversationInfo info;
    public final TextView unreadText;

    public UnreadTipsCallback(ConversationInfo info, TextView unreadText) {
        this.info = info;
        this.unreadText = unreadText;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
        unreadText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        if (info.isGroup()) {
            ConversationManagerKit.getInstance().readMsgById(info.getId(), info.isGroup());
        } else {
            ConversationManagerKit.getInstance().readMsgById(info.getId());
        }
    }
}
