/*
 * Shows and edits the settings of one group chat. initData reads the ChatInfo extra, takes the
 * group id and several flags from the chat id, and starts three loads on the presenter. initView
 * then uses those flags to show or hide rows and wires the switches and row clicks. showGroupInfo,
 * setDontDisturb, updateOrgType and jumpApplyOrganization are public so that results can be pushed
 * back into the screen. Listener classes in package unnamed reach the private state through the
 * companion accessors. initView reads the flags and adapter that initData sets, so it depends on
 * initData running first.
 */
package com.quasanix.chat.activity

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasanix.chat.R
import com.quasanix.chat.event.UnFollowChatEvent
import com.quasanix.chat.event.UpdateGroupNameEvent
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.OrgTypeBean
import com.quasanix.common.event.JoinSocietySuccessEvent
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupReceiveMessageOpt
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoProvider
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_group_settings.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.GroupChatSettingsPresenter
import unnamed.GroupMemberAdapter
import unnamed.MemberItemClickListener2
import unnamed.GroupChatSettingsClickListener
import unnamed.ReportOptionClickListener
import unnamed.UnfollowCancelListener
import unnamed.MemberProfilesCallback
import unnamed.ModifyMemberInfoCallback

class GroupChatSettingsActivity : BaseMVPCompatActivity<GroupChatSettingsPresenter>(), View.OnClickListener  {

    lateinit var mChatInfo: ChatInfo
    /**
     * Set only in showGroupInfo, so the invite and nickname row clicks, which read it, need group
     * info to have arrived first.
     */
    lateinit var mGroupInfo: GroupInfo
    lateinit var mMemberAdapter: GroupMemberAdapter

    var groupId: String? = null

    var groupMembers: MutableList<GroupMemberInfo> = arrayListOf()
    var orgType: String? = null
    /**
     * Nullable because it is copied from OrgTypeBean; updateOrgType compares it with true, so null
     * counts as not a member.
     */
    var isMember: Boolean? = false
    /**
     * This flag and the next four are set in initData from the chat id prefix and are never
     * changed afterwards.
     */
    var isUnfollowable: Boolean = false
    var isSchool: Boolean = false
    var isMemberGroup: Boolean = false
    var isOrgInvitePrefix: Boolean = false
    var isOrgOnePrefix: Boolean = false

    /**
     * Set to 4 when either org prefix flag is true, otherwise it stays 3.
     */
    var memberColumns: Int = 3

    private lateinit var groupInfoProvider: GroupInfoProvider
    var reportDialog: Dialog? = null
    var unfollowDialog: Dialog? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_group_settings
    }

    // accessors for the listeners in package unnamed
    companion object {
        @JvmStatic fun getMemberAdapter(a: GroupChatSettingsActivity) = a.mMemberAdapter
        @JvmStatic fun getOrgType(a: GroupChatSettingsActivity) = a.orgType
        @JvmStatic fun getChatPresenter(a: GroupChatSettingsActivity): GroupChatSettingsPresenter = a.mPresenter
        @JvmStatic fun getChatInfo(a: GroupChatSettingsActivity) = a.mChatInfo
        @JvmStatic fun getUnfollowDialog(a: GroupChatSettingsActivity) = a.unfollowDialog
        /**
         * Lets an outside listener go through the same receive-option path as the do-not-disturb
         * switch.
         */
        @JvmStatic fun onSwitchChanged(a: GroupChatSettingsActivity, set: Boolean) = a.setReceiveMessageOpt(set)
        @JvmStatic fun setConversationTopOf(a: GroupChatSettingsActivity, set: Boolean) = a.setConversationTop(set)
    }

    override fun initPresenter(): GroupChatSettingsPresenter {
        return GroupChatSettingsPresenter()
    }

    override fun initData() {
        super.initData()
        // EventBus rejects a second registration of the same subscriber, so registration happens
        // only when it is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The extra must be present and must be a ChatInfo, otherwise this cast throws.
        mChatInfo = intent.getSerializableExtra("chat_info") as ChatInfo
        isSchool = intent.getBooleanExtra("is_school", false)
        // the second "_"-separated part of the chat id is the group id
        groupId = mChatInfo.id!!.split("_")[1]

        // For an id like O2_123, groupId above becomes 123 and, of these four flags, only
        // isUnfollowable is true; an id with no underscore makes the split above throw.
        isOrgInvitePrefix = mChatInfo.id.startsWith("O0_")
        isOrgOnePrefix = mChatInfo.id.startsWith("O4_")
        isUnfollowable = mChatInfo.id.startsWith("O2_")
        isMemberGroup = mChatInfo.id.startsWith("M2_")
        memberColumns = if (isOrgInvitePrefix || isOrgOnePrefix) 4 else 3

        groupInfoProvider = GroupInfoProvider()
        mMemberAdapter = GroupMemberAdapter(R.layout.item_group_member)
        mPresenter.loadGroupInfo(mChatInfo.id)
        mPresenter.loadDontDisturbStatus(mChatInfo.id!!)
        // groupId comes from split, so it is never null here and the empty-string fallback is not
        // reached.
        mPresenter.loadOrgType(groupId ?: "")
    }

    override fun initView(savedInstanceState: Bundle?) {

        ll_invite.visibility = if (isOrgInvitePrefix || isOrgOnePrefix) View.GONE else View.VISIBLE
        ll_group_nickname.visibility = if (isOrgInvitePrefix || isOrgOnePrefix) View.GONE else View.VISIBLE
        // This is only the starting state; updateOrgType recomputes it once the org type is known.
        unfollow.visibility = if (isUnfollowable || isMemberGroup) View.VISIBLE else View.GONE

        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = mMemberAdapter
        mMemberAdapter.setOnItemClickListener(MemberItemClickListener2(this))
        val layoutParams = LinearLayout.LayoutParams(DisplayUtils.getScreenWidth(activity) / 4, LinearLayout.LayoutParams.MATCH_PARENT)
        ll_invite.layoutParams = layoutParams
        ll_group_member.setOnClickListener(this)
        ll_invite.setOnClickListener(this)
        ll_group_nickname.setOnClickListener(this)
        // The stored top state is applied before the listener is attached, so this initial value
        // is not written back through setConversationTop.
        sb_top.isChecked = ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)
        sb_top.setOnCheckedChangeListener { _, _ ->
            setConversationTop(sb_top.isChecked)
        }
        sb_dont_disturb.setOnCheckedChangeListener { _, isChecked ->
            setReceiveMessageOpt(isChecked)
        }
        unfollow.setOnClickListener(this)
        ll_group.setOnClickListener(this)
        ll_apply_school_leader.setOnClickListener(this)
        ll_apply_school_member.setOnClickListener(this)
        ll_report.setOnClickListener(this)
    }

    override fun getTitleText(): String {
        return "聊天设置"
    }

    private fun setConversationTop(set: Boolean) {
        ConversationManagerKit.getInstance().setConversationTop(mChatInfo.id, set)
    }

    private fun setReceiveMessageOpt(set: Boolean) {
        // The change applies only to the logged-in user's membership in this group.
        val param = TIMGroupManager.ModifyMemberInfoParam(mChatInfo.id, TIMManager.getInstance().loginUser)
        // Checked means do-not-disturb, so messages are received without notification. Unchecked
        // means receive and notify.
        param.receiveMessageOpt = if (set) TIMGroupReceiveMessageOpt.ReceiveNotNotify else TIMGroupReceiveMessageOpt.ReceiveAndNotify
        TIMGroupManager.getInstance().modifyMemberInfo(param, ModifyMemberInfoCallback())
    }

    /**
     * Fills the header, using the default user icon while the face URL loads or if it fails. It
     * then asks for the profiles of every member account and passes the member list to
     * MemberProfilesCallback along with that request.
     */
    fun showGroupInfo(groupInfo: GroupInfo) {
        this.mGroupInfo = groupInfo
        groupName.text = this.mGroupInfo.groupName
        groupNickname.text = mPresenter.getSelfNickNameCard()


        Glide.with(activity)
                .load(this.mGroupInfo.groupFaceUrl)
                .apply(RequestOptions()
                        .placeholder(R.drawable.icon_default_user)
                        .error(R.drawable.icon_default_user)
                        .dontAnimate())
                .into(groupIcon)

        groupNumber.text = "共" + this.mGroupInfo.memberCount + "位"

        // This local shadows the groupMembers field, so the field is not updated here.
        val groupMembers = this.mGroupInfo.memberDetails
        val identifiers = groupMembers.map {
            it.account
        }

        TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, MemberProfilesCallback(this, groupMembers))
    }

    /**
     * EventBus subscriber. It updates the label at once and then asks the presenter to save the
     * new nickname.
     */
    @Subscribe
    fun updateGroupNickname(event: UpdateGroupNameEvent) {
        groupNickname.text = event.groupName
        mPresenter.modifyNickname(event.groupName)
    }

    fun setDontDisturb(set: Boolean) {
        sb_dont_disturb.isChecked = set
    }

    override fun onClick(view: View?) {
        // Only the rows registered in initView route here, so view is taken as non-null.
        when (view!!.id) {
            R.id.ll_group_member -> {
                val postcard: Postcard = ARouter.getInstance().build("/chat/groupMembers")
                postcard.withSerializable("chat_info", mChatInfo)
                        .navigation()
            }
            R.id.ll_invite -> {
                // The invite page receives both the chat id and the group id and name from
                // mGroupInfo, so this row needs group info to have loaded.
                ARouter.getInstance().build("/chat/addressBook")
                        .withBoolean("isInvite", true)
                        .withString("chatId", mChatInfo.id)
                        .withString("groupId", mGroupInfo.id)
                        .withString("groupName", mGroupInfo.groupName)
                        .withString("shareImageUrl", mGroupInfo.groupFaceUrl)
                        .navigation()
            }
            R.id.ll_group_nickname -> {
                ARouter.getInstance().build("/chat/modifyGroupNickname")
                        .withSerializable("group_info", mGroupInfo)
                        .withString("nickname", groupNickname.text.toString())
                        .navigation()
            }
            R.id.unfollow -> {
                showUnfollowDialog()
            }
            R.id.ll_group -> {
                // orgType stays null until updateOrgType has run, and is passed along as null in
                // that case.
                SocietyUtils.jumpSociety(this.groupId, this.orgType)
            }
            R.id.ll_apply_school_leader -> {
                // The user's mobile number is appended to the route as is, with no encoding.
                var url = StringBuffer().append("#/applyForSchoolCaptain?userPhone=").append(UserManager.getUserInfo().mobile).toString()
                ARouter.getInstance().build("/app/webView").withString("url", url).navigation()
            }
            R.id.ll_apply_school_member -> {
                mPresenter.loadCampusOrg()
            }
            R.id.ll_report -> {
                showReportDialog()
            }
        }
    }

    private fun showReportDialog() {
        val options = ResUtils.getStringArray(R.array.report_options)
        val values = ResUtils.getStringArray(R.array.report_options_key)
        reportDialog = AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(ReportOptionClickListener(this))
                .create()
        // The report list can be dismissed by tapping outside it.
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()
    }

    fun showNicknameSavedToast(nickname: String) {
        ToastUtil.toastShortMessage("修改成功")
    }

    private fun showUnfollowDialog() {
        // The dialog is kept in a field so the confirm and cancel listeners can reach it through
        // getUnfollowDialog.
        unfollowDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.chat_un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), GroupChatSettingsClickListener(this))
                .setNegativeButton(UnfollowCancelListener(this))
                .create()

        unfollowDialog?.show()
    }

    /**
     * Both events are posted before finish(), and the chat id is asserted non-null.
     */
    fun unfollowChat() {
        EventBus.getDefault().post(UnFollowChatEvent(mChatInfo.id!!))
        EventBus.getDefault().post(JoinSocietySuccessEvent())
        finish()
    }

    fun updateOrgType(bean: OrgTypeBean) {
        this.orgType = bean.orgType
        isMember = bean.isMember
        // Only the ORG_TYPE_UNION type shows the apply-school section.
        if (orgType == "ORG_TYPE_UNION") {
            ll_apply_school.visibility = View.VISIBLE
        } else {
            ll_apply_school.visibility = View.GONE
        }
        // Membership hides unfollow whatever the id prefix. Otherwise the prefix rule from
        // initView is applied again.
        if (isMember == true) {
            unfollow.visibility = View.GONE
        } else {
            unfollow.visibility = if (isUnfollowable || isMemberGroup) View.VISIBLE else View.GONE
        }
    }

    fun jumpApplyOrganization(campusOrgId: String?) {
        // A null campusOrgId is appended as the text null, for example giving orgId=null in the
        // url.
        var url = StringBuffer().append("#/applyForOrganization?userPhone=").append(UserManager.getUserInfo().mobile).append("&orgId=").append(campusOrgId).toString()
        ARouter.getInstance().build("/app/webView").withString("url", url).navigation()
    }
}
