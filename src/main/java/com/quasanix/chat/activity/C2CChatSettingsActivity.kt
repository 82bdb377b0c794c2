/*
 * Shows the settings screen for a one-to-one chat: the peer's name, avatar and school, a
 * pin-to-top switch, a blacklist switch, report and unfollow dialogs, and an editable remark with
 * lists of phone numbers and schools. initData reads the ChatInfo from the intent, initView fills
 * the header and wires the listeners, and onResume asks the presenter for the follow state and the
 * blacklist each time the screen returns. phoneNumbers and schools hold the data behind the rows:
 * each row in ll_phone or ll_school is built from one entry, and its TextWatcher writes edits back
 * to that entry by index. The editing flag decides whether rows are built as inputs or as plain
 * text, and submitRemark checks both lists before handing them to the presenter.
 */
package com.quasanix.chat.activity

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasanix.chat.R
import com.quasanix.chat.bean.ChatUserAttentionBean
import com.quasanix.chat.bean.ChatUserRemarkBean
import com.quasanix.chat.request.ChatUserAttentionRequest
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.suke.widget.SwitchButton
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

import de.hdodenhof.circleimageview.CircleImageView

import unnamed.ChatSettingsPresenter
import unnamed.RemovePhoneClickListener
import unnamed.ChatSettingsClickListener
import unnamed.C2CRemoveMemberClickListener
import unnamed.C2CChatSettingsSwitchListener
import unnamed.BlacklistCheckedListener
import unnamed.TitleRightClickListener
import unnamed.RemarkInputFilter
import unnamed.MenuItemClickListener
import unnamed.ChatSettingsItemClickListener
import unnamed.C2CChatUnfollowConfirmListener
import unnamed.UnfollowCancelListener

class C2CChatSettingsActivity : BaseMVPCompatActivity<ChatSettingsPresenter>(), View.OnClickListener {
    /**
     * Set in initData and read by initView, onResume, submitRemark and setChatTop, so initData
     * must run before any of them or the lateinit access throws.
     */
    private lateinit var mChatInfo: ChatInfo

    private var reportDialog: Dialog? = null
    private var unfollowDialog: Dialog? = null
    /**
     * Read only when rows are built and by updateEditState, so flipping it changes nothing on
     * screen until those are called again.
     */
    private var editing = false
    /**
     * Row i in ll_phone mirrors entry i here, because each row's watcher writes to a fixed index;
     * any add or remove must be followed by refreshPhoneViews so indices and rows stay aligned.
     */
    private val phoneNumbers = ArrayList<String>()
    private val schools = ArrayList<String>()
    /**
     * Assigned only in showPhoneActions; reading it before the first call throws.
     */
    lateinit var phoneDialog: AlertListDialog
    override fun getLayoutId(): Int {
        return R.layout.activity_c2c_settings
    }

    // accessors for the listeners in package unnamed
    companion object {
        @JvmStatic fun invokeShowPhoneActions(a: C2CChatSettingsActivity, phone: String) = a.showPhoneActions(phone)
        @JvmStatic fun getSchools(a: C2CChatSettingsActivity) = a.schools
        @JvmStatic fun getPhoneNumbers(a: C2CChatSettingsActivity) = a.phoneNumbers
        @JvmStatic fun invokeRefreshSchoolViews(a: C2CChatSettingsActivity) = a.refreshSchoolViews()
        @JvmStatic fun invokeRefreshPhoneViews(a: C2CChatSettingsActivity) = a.refreshPhoneViews()
        @JvmStatic fun applyChatTop(a: C2CChatSettingsActivity, isTop: Boolean) = a.setChatTop(isTop)
        @JvmStatic fun getReportDialog(a: C2CChatSettingsActivity) = a.reportDialog
        @JvmStatic fun getUnfollowDialog(a: C2CChatSettingsActivity) = a.unfollowDialog
        @JvmStatic fun getChatInfo(a: C2CChatSettingsActivity) = a.mChatInfo
        @JvmStatic fun isEditing(a: C2CChatSettingsActivity) = a.editing
        /**
         * Turns on edit mode and rebuilds both row lists so every row shows its input field and
         * remove icon instead of plain text.
         */
        @JvmStatic fun startEditing(a: C2CChatSettingsActivity) {
            a.editing = true
            a.updateEditState()
            a.refreshPhoneViews()
            a.refreshSchoolViews()
        }
        @JvmStatic fun invokeSubmitRemark(a: C2CChatSettingsActivity) = a.submitRemark()
    }

    override fun initData() {
        super.initData()
        val info = intent.getSerializableExtra("chat_info") as ChatInfo
        mChatInfo = info
    }

    /**
     * Leaves edit mode and rebuilds both lists, so every row goes back to read-only text.
     */
    fun refreshAllViews() {
        editing = false
        updateEditState()
        refreshPhoneViews()
        refreshSchoolViews()
    }

    /**
     * Touches only the title button and the remark field; phone and school rows keep the state
     * they were built with until rebuilt.
     */
    private fun updateEditState() {
        mTitleRightText.text = if (editing) "完成" else "编辑"
        val etRemark = findViewById<EditText>(R.id.et_remark)!!
        etRemark.isEnabled = editing
    }

    private fun refreshPhoneViews() {
        // Watchers are detached from the old rows first; the rebuild then gives row i a fresh
        // watcher bound to index i, e.g. two entries give rows 0 and 1 writing to phoneNumbers[0]
        // and phoneNumbers[1].
        for (i in 0 until (findViewById<LinearLayout>(R.id.ll_phone)!!.childCount)) {
            removeTextWatcher(findViewById<LinearLayout>(R.id.ll_phone)!!.getChildAt(i))
        }
        findViewById<LinearLayout>(R.id.ll_phone)!!.removeAllViews()
        for (i in 0 until phoneNumbers.size) {
            findViewById<LinearLayout>(R.id.ll_phone)!!.addView(createPhoneItemView(phoneNumbers[i], i))
        }
    }

    private fun refreshSchoolViews() {
        // Same rebuild as refreshPhoneViews, over schools and ll_school.
        for (i in 0 until (findViewById<LinearLayout>(R.id.ll_school)!!.childCount)) {
            removeTextWatcher(findViewById<LinearLayout>(R.id.ll_school)!!.getChildAt(i))
        }
        findViewById<LinearLayout>(R.id.ll_school)!!.removeAllViews()
        for (i in 0 until schools.size) {
            findViewById<LinearLayout>(R.id.ll_school)!!.addView(createSchoolItemView(schools[i], i))
        }
    }

    /**
     * Reads the lists as the watchers left them, so the values are whatever was typed into the
     * rows, not what was loaded.
     */
    private fun submitRemark() {
        val remarkName = findViewById<EditText>(R.id.et_remark)!!.text.toString()
        // An empty list passes with no check; the first bad entry shows one toast and stops before
        // anything is sent.
        for (phoneNumber in phoneNumbers) {
            if (StringUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast("请输入手机号码")
                return
            } else if (!phoneNumber.startsWith("1") || phoneNumber.length != 11) {
                // a valid number has 11 digits and starts with 1
                ToastUtils.showToast("手机号码格式错误")
                return
            }
        }
        // A school row added with the add button but left empty stops the submit here.
        for (school in schools) {
            if (StringUtils.isEmpty(school)) {
                ToastUtils.showToast("请输入学校")
                return
            }
        }
        // The remark name itself is not checked and may be empty; the lists passed are
        // phoneNumbers and schools themselves.
        val bean = ChatUserRemarkBean(remarkName, phoneNumbers, schools)
        val request = ChatUserAttentionRequest(mChatInfo.id, "user", bean)
        mPresenter.applyRemark(request)
    }

    private fun showReportDialog() {
        // Labels come from report_options; the dialog is kept in reportDialog so listeners can
        // reach it through getReportDialog.
        val stringData = ResUtils.getStringArray(R.array.report_options)
        val idData = ResUtils.getStringArray(R.array.report_options_key)
        reportDialog = AlertListDialog.Builder(activity).setData(stringData)
            .setOnItemClickListener(ChatSettingsItemClickListener(this)).create()
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()
    }

    private fun showUnfollowDialog() {
        // Kept in unfollowDialog so the confirm and cancel listeners can reach it through
        // getUnfollowDialog.
        unfollowDialog = BottomChoiceDialog.Builder(activity).setTitle(getString(R.string.chat_un_follow_confirm))
            .setPositiveButton(getString(R.string.confirm), C2CChatUnfollowConfirmListener(this))
            .setNegativeButton(UnfollowCancelListener(this)).create()
        unfollowDialog?.show()
    }

    /**
     * Hides the same views as the not-followed branch of updateAttentionViews, including the edit
     * button in the title.
     */
    fun hideAttentionViews() {
        findViewById<TextView>(R.id.unfollow)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_remark_label)!!.visibility = View.GONE
        findViewById<EditText>(R.id.et_remark)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_phone_label)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_phone)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_phone_add)!!.visibility = View.GONE
        findViewById<TextView>(R.id.tv_school_label)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_school)!!.visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_school_add)!!.visibility = View.GONE
        mTitleRightText.visibility = View.GONE
    }

    override fun getTitleText(): String {
        return "聊天设置"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The profile may be null, so the name falls back to empty text and the avatar to
        // icon_default_user, which serves as both placeholder and error image.
        val person = TIMFriendshipManager.getInstance().queryUserProfile(mChatInfo.id)
        findViewById<TextView>(R.id.name)!!.text = person?.nickName ?: ""
        Glide.with(activity).load(person?.faceUrl).apply(
            RequestOptions().placeholder(R.drawable.icon_default_user).error(R.drawable.icon_default_user)
                .dontAnimate()
        ).into(findViewById<CircleImageView>(R.id.avatar)!!)
        // The saved pin state is set before the listener is attached, so loading it does not fire
        // the listener.
        findViewById<SwitchButton>(R.id.sb_top)!!.isChecked =
            ConversationManagerKit.getInstance().isTopConversation(mChatInfo.id)
        findViewById<SwitchButton>(R.id.sb_top)!!.setOnCheckedChangeListener(C2CChatSettingsSwitchListener(this))
        findViewById<TextView>(R.id.unfollow)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_info)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_report)!!.setOnClickListener(this)
        findViewById<SwitchButton>(R.id.sb_blacklist)!!.setOnCheckedChangeListener(BlacklistCheckedListener(this))
        findViewById<LinearLayout>(R.id.ll_phone_add)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_school_add)!!.setOnClickListener(this)
        setRightTitle(if (editing) "完成" else "编辑", TitleRightClickListener(this))
        // The two filters run in array order, and LengthFilter caps the remark at 16 characters.
        findViewById<EditText>(R.id.et_remark)!!.filters =
            arrayOf(RemarkInputFilter, InputFilter.LengthFilter(16))
        // At this point editing is false and the lists are still empty, so both row containers
        // start empty until updateAttentionViews fills them.
        updateEditState()
        refreshPhoneViews()
        refreshSchoolViews()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_info -> {
                val userId = mChatInfo.id
                // Opens the own profile page for the current user and the other-user page for
                // anyone else, passing the id under user_id.
                if (UserManager.isSelf(userId)) {
                    ARouter.getInstance().build("/app/mineMainPage")
                        .withString("user_id", userId).navigation()
                } else {
                    ARouter.getInstance().build("/app/otherMainPage")
                        .withString("user_id", userId).navigation()
                }
            }
            R.id.unfollow -> {
                showUnfollowDialog()
            }
            R.id.ll_phone_add -> {
                // Adds an empty entry and enters edit mode so the new row appears as an input;
                // leaving it empty makes submitRemark stop with the empty-number toast.
                phoneNumbers.add("")
                editing = true
                updateEditState()
                refreshPhoneViews()
            }
            R.id.ll_school_add -> {
                // Same as the phone case, but only the school rows are rebuilt.
                schools.add("")
                editing = true
                updateEditState()
                refreshSchoolViews()
            }
            R.id.ll_report -> {
                showReportDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the follow state and blacklist are reloaded after returning
        // from another screen; a null id throws here.
        mPresenter.checkAttention(mChatInfo.id!!, "user")
        mPresenter.loadBlackList(mChatInfo.id!!)
    }

    fun dialPhone(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }

    fun showPhoneActions(phone: String) {
        // The same array goes to MenuItemClickListener along with the phone, so the options it
        // sees match the shown labels.
        val arrays = arrayOf("拨打电话", "复制文本")
        phoneDialog = AlertListDialog.Builder(this).setData(arrays)
            .setOnItemClickListener(MenuItemClickListener(this, arrays, phone)).create()
        phoneDialog.setCanceledOnTouchOutside(true)
        phoneDialog.show()
    }

    override fun initPresenter(): ChatSettingsPresenter {
        return ChatSettingsPresenter()
    }

    private fun createPhoneItemView(phone: String, index: Int): View {
        // Inflated without a parent; the caller adds the view to ll_phone.
        val view = LayoutInflater.from(activity).inflate(R.layout.item_chat_remark_phone, null)
        val ivRemove = view.findViewById<View>(R.id.iv_remove)!!
        val etContent = view.findViewById<EditText>(R.id.et_content)!!
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        // Edit mode shows the input and remove icon; otherwise only the plain text is shown.
        ivRemove.visibility = if (editing) View.VISIBLE else View.GONE
        // The text is set before the watcher is added, so loading the value does not write back
        // into the list.
        etContent.setText(phone)
        etContent.visibility = if (editing) View.VISIBLE else View.GONE
        tvContent.visibility = if (editing) View.GONE else View.VISIBLE
        tvContent.text = phone
        ivRemove.setOnClickListener(RemovePhoneClickListener(this, index))
        // The phone is captured when the row is built, so the click handler uses the value shown
        // at that time.
        tvContent.setOnClickListener(ChatSettingsClickListener(this, phone))
        val watcher = PhoneNumberTextWatch(index, phoneNumbers)
        // The tag holds the watcher so removeTextWatcher can find and detach it at the next
        // rebuild.
        etContent.tag = watcher
        etContent.addTextChangedListener(watcher)
        return view
    }

    /**
     * Builds a school row like createPhoneItemView, without a click handler on the plain text.
     */
    private fun createSchoolItemView(school: String, index: Int): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_chat_remark_school, null)
        val ivRemove = view.findViewById<View>(R.id.iv_remove)!!
        val etContent = view.findViewById<EditText>(R.id.et_content)!!
        val tvContent = view.findViewById<TextView>(R.id.tv_content)!!
        ivRemove.visibility = if (editing) View.VISIBLE else View.GONE
        etContent.setText(school)
        etContent.visibility = if (editing) View.VISIBLE else View.GONE
        tvContent.visibility = if (editing) View.GONE else View.VISIBLE
        tvContent.text = school
        ivRemove.setOnClickListener(C2CRemoveMemberClickListener(this, index))
        val watcher = SchoolTextWatch(index, schools)
        etContent.tag = watcher
        etContent.addTextChangedListener(watcher)
        return view
    }

    fun setBlacklistChecked(checked: Boolean) {
        findViewById<SwitchButton>(R.id.sb_blacklist)!!.isChecked = checked
    }

    // detach the watcher of a row before the row is dropped
    private fun removeTextWatcher(view: View) {
        // Tags of any other type are left alone.
        val editText = view.findViewById<EditText>(R.id.et_content)!!
        val tag = editText.tag
        if (tag is PhoneNumberTextWatch) {
            editText.removeTextChangedListener(tag)
        } else if (tag is SchoolTextWatch) {
            editText.removeTextChangedListener(tag)
        }
    }

    /**
     * Holds the list and a fixed index, so it is only correct while the list keeps the order it
     * had when the row was built.
     */
    class PhoneNumberTextWatch(val index: Int, val phoneNumbers: ArrayList<String>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Stores the whole current text, replacing the entry rather than appending to it.
            phoneNumbers[index] = s.toString()
        }
    }

    class SchoolTextWatch(val index: Int, val schools: ArrayList<String>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Stores the whole current text of the school input into its entry.
            schools[index] = s.toString()
        }
    }

    fun setChatTop(isTop: Boolean) {
        // Writes the pin state that initView reads back with isTopConversation.
        ConversationManagerKit.getInstance().setConversationTop(mChatInfo.id, isTop)
    }

    fun updateAttentionViews(bean: ChatUserAttentionBean?) {
        // A null bean or empty school name hides the school label.
        findViewById<TextView>(R.id.school)!!.visibility =
            if (StringUtils.isEmpty(bean?.schoolName)) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.school)!!.text = bean?.schoolName
        if (bean != null && bean.isAttention) {
            // Both lists are cleared before refilling, so repeated calls after each resume do not
            // duplicate entries.
            phoneNumbers.clear()
            schools.clear()
            findViewById<TextView>(R.id.unfollow)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_remark_label)!!.visibility = View.VISIBLE
            findViewById<EditText>(R.id.et_remark)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_phone_label)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_phone)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_phone_add)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_school_label)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_school)!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_school_add)!!.visibility = View.VISIBLE
            mTitleRightText.visibility = View.VISIBLE
            // Without a remark the lists stay empty and the remark field keeps its current text.
            bean.remark?.let {
                findViewById<EditText>(R.id.et_remark)!!.setText(it.remarkName)
                if (!it.phoneNumbers.isNullOrEmpty()) {
                    phoneNumbers.addAll(it.phoneNumbers!!)
                }
                if (!it.schools.isNullOrEmpty()) {
                    schools.addAll(it.schools!!)
                }
            }
            // Rows are rebuilt with whatever the editing flag holds now.
            refreshPhoneViews()
            refreshSchoolViews()
        } else {
            // This branch hides the remark section but leaves the lists and the remark text as
            // they were.
            findViewById<TextView>(R.id.unfollow)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_remark_label)!!.visibility = View.GONE
            findViewById<EditText>(R.id.et_remark)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_phone_label)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_phone)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_phone_add)!!.visibility = View.GONE
            findViewById<TextView>(R.id.tv_school_label)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_school)!!.visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_school_add)!!.visibility = View.GONE
            mTitleRightText.visibility = View.GONE
        }
    }
}
