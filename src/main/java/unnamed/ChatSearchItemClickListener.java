/*
 * Opens the chat screen for a tapped person-to-person search result, passing the row's peer
 * account as "chat_id" to the "/chat/chat" route.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.bean.ImChatFindBean;

public class ChatSearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final ChatSearchActivity activity;

    public ChatSearchItemClickListener(ChatSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's p2p adapter, not the adapter argument, so the two
        // must hold the same rows.
        ImChatFindBean.P2gBean bean = (ImChatFindBean.P2gBean) ChatSearchActivity.getP2pAdapter(activity).getData().get(position);
        ARouter.getInstance().build("/chat/chat")
                .withString("chat_id", bean.getPeerAccount()).navigation();
    }
}
