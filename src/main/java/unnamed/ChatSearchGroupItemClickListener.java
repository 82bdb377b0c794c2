/*
 * Opens a group chat when a row of the chat search's group results is tapped.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.chat.activity.ChatSearchActivity;
import com.quasanix.chat.bean.ImChatFindBean;

public class ChatSearchGroupItemClickListener implements BaseQuickAdapter.OnItemClickListener{
    public final ChatSearchActivity activity;

    public ChatSearchGroupItemClickListener(ChatSearchActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // The row comes from the activity's group-result adapter rather than the adapter argument,
        // so this listener belongs on that list and pos must index its data.
        ImChatFindBean.P2gBean t = (ImChatFindBean.P2gBean)ChatSearchActivity.getP2gAdapter(activity).getData().get(pos);
        ARouter.getInstance().build("/chat/chat").withString("chat_id", t.getPeerAccount()).withBoolean("is_group", true).navigation();
    }
}
