/*
 * Takes group member info from the IM SDK for one campus conversation, stores it in the adapter's
 * member map under that conversation's key, and redraws the list.
 */
package unnamed;

import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import java.util.List;
import org.jetbrains.annotations.Nullable;

/**
 * Stores the last sender's group member info for one campus conversation, then redraws the list.
 */
public final class CampusChatGroupMemberCallback implements TIMValueCallBack<List<? extends TIMGroupMemberInfo>> {
    public final CampusChatAdapter adapter;
    public final ConversationInfo conversation;

    public CampusChatGroupMemberCallback(CampusChatAdapter adapter, ConversationInfo conversation) {
        this.adapter = adapter;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(@Nullable List<? extends TIMGroupMemberInfo> members) {
        // Null or empty results leave the map alone and skip the redraw.
        if (members == null || members.isEmpty()) {
            return;
        }
        // The key is built once and every member goes under it, so the last non-null one wins;
        // members [A, B] leave B in the map.
        String key = adapter.buildConversationKey(conversation);
        for (TIMGroupMemberInfo info : members) {
            if (info != null) {
                CampusChatAdapter.getGroupMemberMap(adapter).put(key, info);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored; the row keeps whatever member info it had.
     */
    @Override
    public void onError(int code, @Nullable String desc) {
    }
}
