/*
 * Receives group member info from the IM SDK for one conversation, stores each non-null member in
 * the adapter's cache under that conversation's key, then redraws the list.
 */
package unnamed;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GroupMemberCallback implements TIMValueCallBack<List<? extends TIMGroupMemberInfo>> {
    public final StoreChatAdapter presenter;
    public final ConversationInfo conversation;

    public GroupMemberCallback(StoreChatAdapter presenter, ConversationInfo conversation) {
        this.presenter = presenter;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMGroupMemberInfo> memberInfos) {
        // A null or empty list does nothing, so notifyDataSetChanged runs only when members
        // arrived.
        if (memberInfos != null && !memberInfos.isEmpty()) {
            // The key is computed once and shared by every member in this batch.
            String key = presenter.conversationKey(conversation);
            for (TIMGroupMemberInfo info : memberInfos) {
                if (info != null) {
                    StoreChatAdapter.getGroupMemberCache(presenter).put(key, info);
                }
            }
            presenter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int code, @NotNull String desc) {
        // Errors are ignored apart from the non-null check on desc, so the cache and list stay
        // unchanged.
        Intrinsics.checkParameterIsNotNull(desc, "desc");
    }
}
