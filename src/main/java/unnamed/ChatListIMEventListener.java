package unnamed;

import com.tencent.imsdk.TIMConversation;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.List;

/**
 * Merges conversations refreshed by the IM SDK into the list fragment.
 */
public class ChatListIMEventListener extends IMEventListener {
    public final AbstractChatListFragment fragment;

    public ChatListIMEventListener(AbstractChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshConversation(List<TIMConversation> conversations) {
        fragment.updateConversationList(conversations);
    }
}
