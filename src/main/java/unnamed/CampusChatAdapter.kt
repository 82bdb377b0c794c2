package unnamed

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasanix.chat.R
import com.quasanix.chat.bean.CampusUserChatData
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StringUtils
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.tencent.qcloud.tim.uikit.utils.QQTipsView
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 将标题、头像等数据缓存供聊天页面使用
 */
class CampusChatAdapter(private val activity: Activity, private val mode: Int) : BaseQuickAdapter<ConversationInfo, BaseViewHolder>(R.layout.item_campus_chat, null) {
    /**
     * Group details keyed by conversation id, as read by buildUserChatData, buildGroupChatData and
     * convert.
     */
    private val groupInfoMap = hashMapOf<String, TIMGroupDetailInfoResult>()
    /**
     * Member info keyed by buildConversationKey, that is conversation id followed by last sender
     * id.
     */
    private val groupMemberMap = hashMapOf<String, TIMGroupMemberInfo>()
    /**
     * User profiles keyed by user id, read with the last message's fromUser.
     */
    private val userProfileMap = hashMapOf<String, TIMUserProfile>()

    companion object {
        @JvmStatic fun getGroupInfoMap(adapter: CampusChatAdapter) = adapter.groupInfoMap
        @JvmStatic fun getGroupMemberMap(adapter: CampusChatAdapter) = adapter.groupMemberMap
        @JvmStatic fun getUserProfileMap(adapter: CampusChatAdapter) = adapter.userProfileMap
    }


    /**
     * The list is shown before any profile arrives. On null or empty data the caches keep their
     * entries and nothing is fetched.
     */
    override fun setNewData(data: MutableList<ConversationInfo>?) {
        super.setNewData(data)
        if (data == null || data.isEmpty()) {
            return
        }
        val infoList = arrayListOf<ConversationInfo>()
        val userList = arrayListOf<String>()
        val groupList = arrayListOf<String>()
        val manager = TIMManager.getInstance()
        val loginUser = manager.loginUser
        // The login user is always requested, even with no messages. The list can hold duplicates
        // when a peer is also a last sender.
        userList.add(loginUser)
        data.forEach {
            if (!it.isGroup) {
                userList.add(it.id)
            } else {
                groupList.add(it.id)
            }
            // A conversation with no last message still gets its own id queued. It is kept out of
            // infoList because fetchProfiles reads lastMessage.fromUser for every entry there.
            it.lastMessage ?: return@forEach
            val message = it.lastMessage
            if (it.isGroup) {
                infoList.add(it)
            }
            userList.add(message.fromUser)
        }
        fetchProfiles(groupList, infoList, userList)
    }

    /**
     * All three caches are emptied before the new requests go out, so entries from an earlier list
     * are not kept.
     */
    private fun fetchProfiles(groupList: List<String>, infoList: List<ConversationInfo>, userList: List<String>) {
        groupInfoMap.clear()
        groupMemberMap.clear()
        userProfileMap.clear()

        TIMGroupManager.getInstance().getGroupInfo(groupList, GroupDetailsCallback(this))

        infoList.forEach {
            // One member lookup per group conversation, for its last sender only.
            TIMGroupManager.getInstance().getGroupMembersInfo(it.id, arrayOf(it.lastMessage.fromUser).toList(), CampusChatGroupMemberCallback(this, it))
        }

        //获取用户信息
        TIMFriendshipManager.getInstance().getUsersProfile(userList,
                true, UserProfileCallback(this))
    }


    /**
     * userDesc must split on "|" into exactly 4 fields. For "a|b|c|d" the title is "bc" and the
     * url is "d". Returns null until the group details are cached.
     */
    fun buildUserChatData(position: Int): CampusUserChatData? {
        val conversation = getItem(position) ?: return null
        val groupInfo = groupInfoMap[conversation.id] ?: return null
        val keyValue = groupInfo.custom["userDesc"] ?: return null
        val keyValue2 = String(keyValue, charset("UTF-8"))
        val strings = keyValue2.split("|")
        if (strings.size != 4) {
            return null
        }
        val title = strings[1] + strings[2]
        val url = strings[3]
        return CampusUserChatData(url, title, title, conversation.id)
    }

    /**
     * No separator is used: "g1" and "u2" give "g1u2". lastMessage must be non-null.
     */
    fun buildConversationKey(conversation: ConversationInfo): String {
        return conversation.id + conversation.lastMessage.fromUser
    }

    /**
     * The id must split on "_" into exactly 3 parts; for "x_y_z" groupType is "z". customDesc must
     * give 3 "|" fields, and the title is field 0 plus field 1.
     */
    fun buildGroupChatData(position: Int): CampusUserChatData? {
        val conversation = getItem(position) ?: return null
        val groupInfo = groupInfoMap[conversation.id] ?: return null
        val keyValue = groupInfo.custom["customDesc"]
        val split = conversation.id.split("_").toTypedArray()
        if (split.size != 3) {
            return null
        }
        val groupType = split[2]
        keyValue ?: return null
        val keyValue2 = String(keyValue, charset("UTF-8"))
        val strings = keyValue2.split("|")
        if (strings.size != 3) {
            return null
        }
        val title = strings[0] + strings[1]


        // The icon falls back to "" when the conversation has no icon urls.
        val s = if (conversation.iconUrlList != null && !conversation.iconUrlList.isEmpty()) conversation.iconUrlList[0] else ""
        return CampusUserChatData(s.toString(), groupType, title, conversation.id)
    }


    override fun convert(helper: BaseViewHolder, item: ConversationInfo) {
        val groupInfo = groupInfoMap[item.id]
        val imageView = helper.getView<CircleImageView>(R.id.iv_photo)//头像
        val titleTv = helper.getView<TextView>(R.id.iv_title)
        val lastMsgTv = helper.getView<TextView>(R.id.conversation_last_msg)
        val timeTv = helper.getView<TextView>(R.id.chat_time)
        val bubbleTv = helper.getView<TextView>(R.id.un_read_number)//未读消息
        val ivDefault = helper.getView<TextView>(R.id.iv_default)
        //消息预览
        val data = item.lastMessage
        // 275：消息已撤回
        if (data != null && data.status == 275) {
            // This overwrites extra on the message object itself, so the preview code below shows
            // the recall text.
            if (data.isSelf) {
                data.extra = "您撤回了一条消息"
            } else {
                if (data.isGroup) {
                    // Uses the group name card, or the sender id when the card is empty.
                    data.extra = TUIKitConstants.covert2HTMLString(if (TextUtils.isEmpty(data.groupNameCard)) data.fromUser else data.groupNameCard) + "撤回了一条消息"
                } else {
                    data.extra = "对方撤回了一条消息"
                }
            }
        }

        if (item.unRead > 0) {
            bubbleTv.visibility = View.VISIBLE
            bubbleTv.text = item.unRead.toString() + ""
            //未读红点绑定
            val qqStyleView = QQTipsView.create(activity)
            qqStyleView.attach(bubbleTv, DragReadListener(item, bubbleTv))
        } else {
            bubbleTv.visibility = View.GONE
        }

        // The default title is set on every bind because views are reused. The mode branches
        // replace it only when the custom data parses.
        titleTv.text = item.title
        //设置列表头像
        Glide.with(mContext).load(if (item.iconUrlList == null || item.iconUrlList.isEmpty()) "" else item.iconUrlList[0]).apply(RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).into(imageView)

        // Mode 0 shows "f0（f1f2）" from userDesc and mode 1 shows f0 only. Any other mode leaves
        // ivDefault as it was.
        when (mode) {
            0, 1 -> {
                ivDefault.visibility = View.GONE
                if (groupInfo != null) {
                    val value = groupInfo.custom["userDesc"]
                    if (value != null) {
                        val company = String(value, charset("UTF-8"))
                        val strings = company.split("|")
                        if (strings.size == 4) {
                            if (mode == 0) {
                                titleTv.text = strings[0] + "（" + strings[1] + strings[2] + "）"
                            } else {
                                titleTv.text = strings[0]
                            }
                            Glide.with(mContext).load(strings[3]).apply(RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).into(imageView)
                        }
                    }
                }
            }
            2 -> {
                // In mode 2 ivDefault shows only for pinned conversations.
                if (item.isTop) {
                    ivDefault.visibility = View.VISIBLE
                } else {
                    ivDefault.visibility = View.GONE
                }
                if (groupInfo != null) {
                    val value = groupInfo.custom["customDesc"]
                    if (value != null) {
                        val company = String(value, charset("UTF-8"))
                        val strings = company.split("|")
                        if (strings.size == 3) {
                            titleTv.text = strings[0] + strings[1]
                            Glide.with(mContext).load(strings[2]).apply(RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)).into(imageView)
                        }
                    }
                }
            }
        }
        //设置最近消息
        if (data != null) {
            // A non-empty group name card wins over the profile nickname. In that path, own
            // messages get no prefix.
            val conversationKey = buildConversationKey(item)
            val info = groupMemberMap[conversationKey]
            if (info != null) {
                if (!StringUtils.isEmpty(info.nameCard)) {
                    if (data.fromUser != UserManager.getUserInfo().id) {
                        lastMsgTv.text = Html.fromHtml(TextUtils.htmlEncode(info.nameCard) + ": " + data.extra.toString())
                    } else {
                        lastMsgTv.text = Html.fromHtml(data.extra.toString())
                    }
                } else {
                    val profile = userProfileMap[data.fromUser]
                    if (profile != null) {
                        if (data.fromUser != UserManager.getUserInfo().id) {
                            if (!StringUtils.isEmpty(profile.nickName)) {
                                lastMsgTv.text = Html.fromHtml(TextUtils.htmlEncode(profile.nickName) + ": " + data.extra.toString())
                            } else {
                                lastMsgTv.text = Html.fromHtml(data.extra.toString())
                            }
                        } else {
                            lastMsgTv.text = Html.fromHtml(data.extra.toString())
                        }
                        lastMsgTv.setTextColor(ResUtils.getColor(R.color.list_bottom_text_bg))
                    } else {
                        lastMsgTv.text = Html.fromHtml(data.extra.toString())
                    }
                }
            } else {
                // Without member info the nickname prefix is added even to the user's own
                // messages.
                val profile = userProfileMap[data.fromUser]
                if (profile != null) {
                    if (!StringUtils.isEmpty(profile.nickName)) {
                        lastMsgTv.text = Html.fromHtml(TextUtils.htmlEncode(profile.nickName) + ": " + data.extra.toString())
                    } else {
                        lastMsgTv.text = Html.fromHtml(data.extra.toString())
                    }
                } else {
                    lastMsgTv.text = Html.fromHtml(data.extra.toString())
                }
                lastMsgTv.setTextColor(ResUtils.getColor(R.color.list_bottom_text_bg))
            }
        }

        if (data != null && data.msgTime > 0) {
            timeTv.visibility = View.VISIBLE
            // msgTime is treated as seconds, so ×1000 gives milliseconds.
            timeTv.text = DateTimeUtil.getNewChatTime(data.msgTime * 1000)
        } else {
            timeTv.visibility = View.GONE
        }
    }


}
