/*
 * Lets the user search members by keyword, select one, and either return that member to the
 * previous screen or, after confirming, ask the presenter to recommend or appoint them as a
 * leader. initData reads the mode (action), the search tag and the school and campus ids from the
 * intent, and these stay fixed for the life of the screen. Text edits drive searches through
 * afterTextChanged, and results arrive in showResults. Item clicks keep selectedUser in step with
 * the adapter, and the submit button branches on action. Each of the three finishing callbacks
 * shows a toast, posts the member over EventBus and closes the screen.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.chat.R
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.widget.AlertChoiceDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_choose_leader_user_search.*

import org.greenrobot.eventbus.EventBus

import unnamed.ChooseLeaderAdapter
import unnamed.SchoolLeaderPresenter

@Route(path = "/chat/chooseLeaderUserSearch")
class ChooseLeaderUserSearchActivity : BaseMVPCompatActivity<SchoolLeaderPresenter>(), View.OnClickListener, TextWatcher {

    lateinit var userAdapter: ChooseLeaderAdapter
    lateinit var confirmDialog: AlertChoiceDialog
    /**
     * Set only from the item click listener, so it stays null until a row is tapped; every submit
     * path reads it.
     */
    private var selectedUser: ChooseLeaderUserBean? = null
    private var campusId: String? = null
    private var schoolId: String? = null
    /**
     * Search tag from the intent, default 1, forwarded unchanged to every searchUsers call.
     */
    private var tag: Int = 1
    override fun initData() {
        super.initData()
        // A missing action or tag extra falls back to 1, which gives the plain confirm-and-return
        // mode; the two ids may remain null.
        action = intent.getIntExtra("action", 1)
        tag = intent.getIntExtra("tag", 1)
        campusId = intent.getStringExtra("campus_id")
        schoolId = intent.getStringExtra("school_id")
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    /**
     * Modes 2, 3 and 4 go through a confirmation dialog and any other value returns the selection
     * directly; the initializer runs at construction, before initData overwrites it.
     */
    private var action = 1
    override fun initView(savedInstanceState: Bundle?) {
        tvCancel.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
        // The label comes from action, so the button only shows the right mode if initData has
        // already read the intent.
        tv_submit.text = getActionLabel()
        etSearch.addTextChangedListener(this)
        userAdapter = ChooseLeaderAdapter()
        userAdapter.setOnItemClickListener { adapter, view, position ->
            //点击item改变选中状态
            userAdapter.updateSelected(position)
            // Re-read from the adapter after each click, so the field mirrors the adapter's own
            // selection rather than the clicked position.
            selectedUser = userAdapter.getSelectedOne()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = userAdapter
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_leader_user_search
    }

    override fun getTitleText(): String {
        return "搜索"
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvCancel -> {
                finish()
            }
            R.id.tv_submit -> {
                // Without a selected member nothing is returned or appointed; EventBus throws on null.
                val user = selectedUser ?: return
                when (action) {
                    2 -> {//推荐校区组长，弹出确认对话框
                        showConfirmDialog("推荐该成员为校区组长")
                    }
                    3 -> {//任命学校队长，弹出确认对话框
                        showConfirmDialog("任命该成员为学校队长")
                    }
                    4 -> {//任命校区组长，弹出确认对话框
                        showConfirmDialog("任命该成员为校区组长")
                    }
                    else -> {
                        //其他情况直接把选中的成员返回上层页面
                        EventBus.getDefault().post(user)
                        finish()
                    }
                }
            }
        }
    }

    override fun initPresenter(): SchoolLeaderPresenter {
        return SchoolLeaderPresenter()
    }


    fun getActionLabel(): String {
        return when (action) {
            2 -> "推荐校区组长"
            3 -> "任命队长"
            4 -> "任命组长"
            else -> "确定"
        }
    }

    /**
     * Builds a new dialog on every call and stores it in confirmDialog, so the negative listener
     * dismisses that same instance. The positive button dispatches on action again and passes
     * selectedUser with the ids each call takes: both ids for 2, only schoolId for 3, only
     * campusId for 4.
     */
    fun showConfirmDialog(confirm: String) {
        confirmDialog = AlertChoiceDialog.Builder(this).setTipWord(confirm)
            .setNegativeButton(View.OnClickListener {
                if (confirmDialog.isShowing) confirmDialog.dismiss()
            })
            .setPositiveButton("确认", View.OnClickListener {
                when (action) {
                    2 -> {
                        mPresenter.recommendGroupLeader3(selectedUser, schoolId, campusId)
                    }
                    3 -> {
                        mPresenter.appointSchoolLeader3(selectedUser, schoolId)
                    }
                    4 -> {
                        mPresenter.appointGroupLeader3(selectedUser, campusId)
                    }
                }
            }).create()
        confirmDialog.show()
    }

    /**
     * An empty list clears the adapter and shows the empty placeholder; otherwise the placeholder
     * is hidden and the new list replaces the previous results.
     */
    fun showResults(list: MutableList<ChooseLeaderUserBean>) {
        if (list.isEmpty()) {
            userAdapter.setNewData(null)
            showNoContentView("空空的~")
        } else {
            hideNoContentView()
            userAdapter.setNewData(list)
        }
    }

    //推荐受理以后，通知上层页面并退出当前页面
    fun onRecommendAccepted(it: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("你的推荐已受理")
        EventBus.getDefault().post(it)
        finish()
    }

    /**
     * Follows the same toast, post and finish sequence as onRecommendAccepted, and
     * onGroupLeaderAppointed below does too; only the message differs.
     */
    fun onTeamLeaderAppointed(it: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("任命队长成功")
        EventBus.getDefault().post(it)
        finish()
    }

    fun onGroupLeaderAppointed(it: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("任命组长成功")
        EventBus.getDefault().post(it)
        finish()
    }

    //用户搜索
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit, so each change that leaves a non-blank keyword issues a new search.
     * The text is trimmed first: typing "  Li " searches for "Li", while a keyword of only spaces
     * empties the list and shows the placeholder without calling the presenter.
     */
    override fun afterTextChanged(s: Editable?) {
        val keyword = s.toString().trim()
        if (keyword.isEmpty()) {
            userAdapter.setNewData(null)
            showNoContentView("空空的~")
            return
        }
        mPresenter.searchUsers(keyword, tag)
    }
}
