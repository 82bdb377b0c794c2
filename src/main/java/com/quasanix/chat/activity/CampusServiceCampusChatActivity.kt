/*
 * Shows one campus's group chats. The campus record arrives as a serializable intent extra, and
 * its name becomes the title. On every resume, each conversation id in the record is looked up as
 * an IM group conversation, converted to a UI conversation entry and handed to the list adapter.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanix.chat.R
import com.quasanix.chat.bean.CampusUserChatData
import com.quasanix.common.base.activity.BaseCompatActivity
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import kotlinx.android.synthetic.main.activity_campus_service_campus.*
import unnamed.CampusChatAdapter
import unnamed.ConversationItemClickListener2

class CampusServiceCampusChatActivity : BaseCompatActivity() {


    lateinit var chatListAdapter: CampusChatAdapter
    /**
     * Null until initData reads the extra; while it is null the title falls back to an empty
     * string and the resume loop adds nothing.
     */
    var campusData: CampusUserChatData? = null

    override fun getTitleText(): String {
        return campusData?.campusName ?: ""
    }

    override fun initData() {
        super.initData()
        // The cast is to a non-null type, so this screen expects the "campusData" extra to be
        // present.
        campusData = intent.getSerializableExtra("campusData") as CampusUserChatData
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_campus_service_campus
    }

    override fun initView(savedInstanceState: Bundle?) {
        rv_chat.layoutManager = LinearLayoutManager(activity)
        chatListAdapter = CampusChatAdapter(activity,1)
        chatListAdapter.setOnItemClickListener(ConversationItemClickListener2(this))
        rv_chat.adapter = chatListAdapter
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on every resume, so it reflects current conversation state after
        // returning from a chat. An empty or null id list gives an empty list, and ids for which
        // the IM manager returns no conversation are skipped.
        val conversations = ArrayList<ConversationInfo>()
        campusData?.conversationIds?.forEach {
            val imConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group,it)
            if(imConversation != null){
                conversations.add(ConversationManagerKit.getInstance().TIMConversation2ConversationInfo(imConversation))
            }
        }
        chatListAdapter.setNewData(conversations)
    }

}
