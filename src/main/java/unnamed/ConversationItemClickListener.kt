/*
 * Routes a tap on a conversation row by the ConversationInfo id. Fixed ids open ARouter pages. Ids
 * starting with the fragment's c0Key open a chat through the presenter, and campus-service ids
 * start CampusServiceChatActivity. Any other row opens either the group chat route or a single
 * chat. Rows that match the fragment's filter are ignored, and the id checks run in order, so the
 * first match wins.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.chat.activity.CampusServiceChatActivity
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

class ConversationItemClickListener(val conversationFragment: AbstractChatListFragment) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The item is taken from the fragment's own adapter, not the adapter argument.
        val quickAdapter = conversationFragment.getQuickAdapter()!!
        val mInfo = quickAdapter.getItem(position)!! as ConversationInfo
        if(conversationFragment.isFilterMatch(mInfo)) return
        if (mInfo.id == "my_team") {
            ARouter.getInstance().build("/app/mySociety").navigation()
        } else if (mInfo.id == "good_friend"){
            ARouter
                    .getInstance()
                    .build("/app/underOpen")
                    .withString("title",mInfo.title)
                    .navigation()
        } else if (mInfo.id == "find_friend"){
            ARouter
                    .getInstance()
                    .build("/app/playground")
                    .navigation()
        } else if (mInfo.id == "interest_friend"){
            ARouter
                    .getInstance()
                    .build("/chat/addressBook")
                    .navigation()
        } else if (mInfo.id.startsWith(conversationFragment.c0Key)) {
            conversationFragment.mPresenter.openChat(
                    mInfo.id.substring(
                            conversationFragment.c0Key.length + 1
                    )
            )
        } else if (mInfo.id == "zero_buy"){
            ARouter
                    .getInstance()
                    .build("/app/webView").withString("url", "#/market")
                    .navigation()
        } else if (mInfo.id == "my_campus_service" || mInfo.id.startsWith(conversationFragment.c0Prefix)){
            conversationFragment.startActivity(Intent(conversationFragment.activity, CampusServiceChatActivity::class.java))
        }else {
            // Rows that are not groups go to the presenter as single chats.
            if (mInfo.isGroup) {
                ARouter
                        .getInstance()
                        .build("/chat/chat")
                        .withString("chat_id", mInfo.id)
                        .withBoolean("is_group", true)
                        .navigation()
            } else {
                conversationFragment.mPresenter.openSingleChat(mInfo.id)
            }
        }
    }
}
