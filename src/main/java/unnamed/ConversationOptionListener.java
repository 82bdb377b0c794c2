/*
 * Handles the two actions of a conversation's long-press popup. Action 0 toggles whether the
 * conversation is pinned, choosing the direction from the popup label's text, then has the
 * parent's fragment reload its conversations. Action 1 deletes the conversation and its local
 * messages through the IM SDK, then removes it from the fragment's adapter and redraws the list.
 * Any other action index does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.chat.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public final class ConversationOptionListener implements ConversationPopupView.ActionListener {
    public final ConversationInfo myConversationInfo;
    public final ConversationPopupView myMenuView;
    public final ConversationLongClickListener myParent;

    public ConversationOptionListener(ConversationLongClickListener conversationLongClickListener, ConversationPopupView conversationPopupView, ConversationInfo conversationInfo) {
        this.myParent = conversationLongClickListener;
        this.myMenuView = conversationPopupView;
        this.myConversationInfo = conversationInfo;
    }

    @Override
    public final void onAction(int i) {
        if (i == 0) {
            TextView textView = (TextView) this.myMenuView.findViewById(R.id.tvTopConver);
            Intrinsics.checkExpressionValueIsNotNull(textView, "infoView");
            // When the label contains the given text the conversation is unpinned (false),
            // otherwise it is pinned (true); ignoreCase is false, so the match is case-sensitive.
            if (StringsKt.contains((CharSequence) textView.getText().toString(), (CharSequence) "取消", false)) {
                ConversationManagerKit.getInstance().setConversationTop(this.myConversationInfo.getId(), false);
            } else {
                ConversationManagerKit.getInstance().setConversationTop(this.myConversationInfo.getId(), true);
            }
            this.myParent.fragment.loadConversations();
        } else if (i == 1) {
            TIMManager instance = TIMManager.getInstance();
            // The type passed to the SDK follows isGroup: Group for group conversations, C2C for
            // all others.
            instance.deleteConversationAndLocalMsgs(this.myConversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C, this.myConversationInfo.getId());
            AbstractChatListFragment conversationFragment = this.myParent.fragment;
            BaseQuickAdapter<ConversationInfo, BaseViewHolder> adapter = conversationFragment.getQuickAdapter();
            if (adapter != null) {
                // Unlike action 0, the list is not reloaded; the row is removed from the adapter's
                // own data by equality with the held ConversationInfo, and the whole list is
                // redrawn.
                adapter.getData().remove(this.myConversationInfo);
                AbstractChatListFragment conversationFragment2 = this.myParent.fragment;
                RecyclerView.Adapter adapter2 = conversationFragment2.getQuickAdapter();
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                    return;
                }
                // A null adapter is not skipped; it ends in a NullPointerException.
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
