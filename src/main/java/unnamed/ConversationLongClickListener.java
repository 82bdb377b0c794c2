/*
 * Handles a long press on a conversation list row: it looks up the ConversationInfo at the pressed
 * position, skips rows whose id starts with certain prefixes, and otherwise shows a
 * ConversationPopupView anchored at the row's showFlagView. The popup is built with the
 * conversation's isTop flag, and its choices go to a ConversationOptionListener that gets this
 * listener, the popup and the conversation. The boolean return tells the adapter whether the long
 * press was consumed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.quasanix.chat.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public final class ConversationLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    public final AbstractChatListFragment fragment;

    public ConversationLongClickListener(AbstractChatListFragment abstractChatListFragment) {
        this.fragment = abstractChatListFragment;
    }

    @Override
    public final boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // A missing adapter or item raises a NullPointerException through Intrinsics instead of
        // returning false.
        BaseQuickAdapter<ConversationInfo, BaseViewHolder> quickAdapter = this.fragment.getQuickAdapter();
        if (quickAdapter == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Object item = quickAdapter.getItem(i);
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ConversationInfo conversationInfo = (ConversationInfo) item;
        String id = conversationInfo.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "conversationInfo.id");
        // If the id starts with the fragment's own prefix or either fixed
        // id below, false is returned and no popup appears.
        if (StringsKt.startsWith(id, this.fragment.getMyPrefix(), false)) {
            return false;
        }
        id = conversationInfo.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "conversationInfo.id");
        // Passing false means a case-sensitive match, so only the exact lowercase prefix is
        // skipped.
        if (StringsKt.startsWith(id, "find_friend", false)) {
            return false;
        }
        id = conversationInfo.getId();
        Intrinsics.checkExpressionValueIsNotNull((Object) id, "conversationInfo.id");
        if (StringsKt.startsWith(id, "interest_friend", false)) {
            return false;
        }
        TextView textView = (TextView) view.findViewById(R.id.showFlagView);
        ConversationPopupView conversationPopupView = new ConversationPopupView(AbstractChatListFragment.getHostContext(this.fragment), conversationInfo.isTop());
        new XPopup.Builder(AbstractChatListFragment.getHostContext(this.fragment)).atView(textView).hasShadowBg(false).asCustom(conversationPopupView).show();
        conversationPopupView.setOnItemClickListener(new ConversationOptionListener(this, conversationPopupView, conversationInfo));
        // Returning true marks the long press as consumed, so the adapter does not also handle it
        // as an ordinary click.
        return true;
    }
}
