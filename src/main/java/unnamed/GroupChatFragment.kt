/*
 * Lists group conversations from the conversation provider, filtered by id prefix, with a fixed
 * "my_team" header always placed first. Each refresh rebuilds the adapter's list and tells the
 * hosting GroupChatActivity whether the filtered conversations have unread messages, so it can set
 * the tab dot for this fragment's chatType. It then reapplies the stored empty-view flag.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quasanix.chat.R
import com.quasanix.chat.activity.GroupChatActivity
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo

/** Group chat list: conversations whose id starts with one of the id prefixes, headed by a "my_team" entry. */
open class GroupChatFragment : AbstractChatListFragment() {

    /**
     * Holds the last flag passed to updateEmptyView, so each refresh can reapply it after the item
     * count has changed.
     */
    private var showEmpty = true

    fun updateEmptyView(show: Boolean) {
        this.showEmpty = show
        // Before the adapter exists, only the flag is stored; the next refresh applies it.
        if (quickAdapter == null) {
            return
        }
        val empty = requireView().findViewById<ConstraintLayout>(R.id.cl_empty_internal)!!
        // A true flag always hides the empty view; otherwise the view shows only when the list
        // holds at most the header, meaning no conversation matched.
        empty.visibility = if (show) View.GONE else if (quickAdapter!!.getItemCount() <= 1) View.VISIBLE else View.GONE
    }



    override fun matchesFilter(data: ConversationInfo): Boolean {
        return data.id.startsWith(o0Prefix) || data.id.startsWith(o4Prefix)
    }

    override fun getLayoutId(): Int = R.layout.fragment_group_chat_internal

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        super.initUI(view, savedInstanceState)
        this.view?.findViewById<TextView>(R.id.tv_create_society)?.setOnClickListener(GroupChatCreateSocietyClickListener.instance)
        this.view?.findViewById<TextView>(R.id.tv_join_society)?.setOnClickListener(GroupChatJoinSocietyClickListener.INSTANCE)
    }

    override fun refreshAdapterData() {
        val provider = conversationProvider ?: return
        val source = provider.getDataSource()
        val filtered = ArrayList<ConversationInfo>()
        var totalUnread = 0
        for (it in source) {
            if (matchesFilter(it)) {
                totalUnread += it.getUnRead()
                filtered.add(it)
            }
        }
        // The header is added after the loop, so it is never counted in totalUnread and always
        // sits at position 0.
        val header = ConversationInfo()
        header.setTop(true)
        header.setId("my_team")
        filtered.add(0, header)
        val adapter = quickAdapter!!
        adapter.setNewData(filtered)
        adapter.notifyDataSetChanged()
        hideNoContentView()
        (getActivity() as GroupChatActivity).setTabDotVisible(chatType, totalUnread > 0)
        updateEmptyView(showEmpty)
    }



    /**
     * Identifies this list's tab on the host activity; subclasses override it.
     */
    open val chatType: Int get() = 0

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
