/*
 * Hosts a three-page chat screen, with one GroupChatFragment and two conversation list fragments
 * shown in a ViewPager tied to a tab bar, and a right-hand icon that opens a bubble popup menu.
 * initView builds the pages and their titles in matching order, wires up the pager and then asks
 * the presenter to load data. setTabDotVisible and setFragmentsEnabled let other code mark a tab
 * or update the group chat page's empty view. Both rely on initView having set up the tabs and
 * pagerAdapter.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.quasanix.chat.R
import com.quasanix.common.adapter.CommonPagerAdapter
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.widget.BubbleDialog

import kotlinx.android.synthetic.main.activity_group_chat.*

import unnamed.ConversationListFragment
import unnamed.ConversationListFragment2
import unnamed.GroupChatCreateClickListener
import unnamed.GroupChatFragment
import unnamed.GroupChatPageListener
import unnamed.GroupChatPresenter
import unnamed.PopupSecondItemClickListener

class GroupChatActivity : BaseMVPCompatActivity<GroupChatPresenter>() {
    override fun getTitleText(): String {
        return "团团聊"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_group_chat
    }

    var pagerAdapter: CommonPagerAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        setRightIcon(R.drawable.icon_chat_add, View.OnClickListener { showPopupMenu(it) })

        val fragments = ArrayList<Fragment>()
        fragments.add(GroupChatFragment())
        fragments.add(ConversationListFragment())
        fragments.add(ConversationListFragment2())
        // Titles pair with fragments by index: position 0 is the GroupChatFragment, and positions
        // 1 and 2 are the two conversation lists.
        val titles = ArrayList<String>()
        titles.add("内部")
        titles.add("粉丝")
        titles.add("咨询")
        pagerAdapter = CommonPagerAdapter(supportFragmentManager, fragments)
        viewpager.adapter = pagerAdapter
        tab_group.setViewPager(viewpager, titles.toTypedArray())
        // A limit of 4 is more than the three pages, so once created every page is kept instead of
        // being destroyed when it goes off screen.
        viewpager.offscreenPageLimit = 4
        viewpager.addOnPageChangeListener(GroupChatPageListener())
        mPresenter.loadData()
    }

    override fun initPresenter(): GroupChatPresenter {
        return GroupChatPresenter()
    }

    /**
     * Index i is a tab position in the order built in initView; true shows a dot on that tab and
     * false calls hideMsg for it.
     */
    fun setTabDotVisible(i: Int, visible: Boolean) {
        if (visible) tab_group.showDot(i) else tab_group.hideMsg(i)
    }

    var popupDialog: BubbleDialog? = null
    fun showPopupMenu(it: View) {
        // Each click inflates a new content view and builds a new dialog, and popupDialog keeps
        // only the latest one.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_group_chat_layout, null)
        val tv_item1 = contentView.findViewById<TextView>(R.id.item)!!
        val tv_item2 = contentView.findViewById<TextView>(R.id.item2)!!
        popupDialog = BubbleDialog(activity)
                .addContentView(contentView)
                .setClickedView(it)
                .setOffsetY(-ResUtils.getDimen(R.dimen.dp4))
                .setPosition(BubbleDialog.Position.BOTTOM)
                .setShowPosition(false)
                .autoPosition(null)
                .setThroughEvent(false, true)
        tv_item1.setOnClickListener(GroupChatCreateClickListener(this))
        tv_item2.setOnClickListener(PopupSecondItemClickListener(this))
        popupDialog?.show()
    }

    /**
     * Walks every page in the adapter and passes haveContent only to GroupChatFragment pages; with
     * the pages built in initView, that is just position 0. Calling this before initView throws,
     * because pagerAdapter is still null.
     */
    fun setFragmentsEnabled(haveContent: Boolean) {
        val count = pagerAdapter!!.count
        for (i in 0 until count) {
            val item = pagerAdapter!!.getItem(i)
            if (item is GroupChatFragment) {
                item.updateEmptyView(haveContent)
            }
        }
    }
}
