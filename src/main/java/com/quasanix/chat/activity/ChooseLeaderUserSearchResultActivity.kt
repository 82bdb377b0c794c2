/*
 * Shows a single member passed in through the intent, lets the user select it, and then either
 * returns it to the previous screen or, after confirmation, asks the presenter to recommend or
 * appoint that member. initData reads the mode, the school and campus ids and the serialized
 * result bean, which it puts into resultList; initView then hands that list to the adapter. The
 * submit flow, the confirmation dialog and the three finishing callbacks follow the same pattern
 * as the keyword search screen, but they call this presenter's own methods.
 */
package com.quasanix.chat.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.chat.R
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.widget.AlertChoiceDialog
import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.android.synthetic.main.activity_choose_leader_user_search_result.*

import org.greenrobot.eventbus.EventBus

import unnamed.ChooseLeaderAdapter
import unnamed.ChooseLeaderUserPresenter

@Route(path = "/chat/chooseLeaderUserSearchResult")
class ChooseLeaderUserSearchResultActivity : BaseMVPCompatActivity<ChooseLeaderUserPresenter>(), View.OnClickListener {

    lateinit var userAdapter: ChooseLeaderAdapter
    lateinit var confirmDialog: AlertChoiceDialog
    /**
     * Assigned only in the item click listener, so it remains null until the user taps the row.
     */
    var selectedUser: ChooseLeaderUserBean? = null
    var campusId: String? = null
    var schoolId: String? = null
    /**
     * Holds the one bean taken from the intent, which is why the initial capacity is 1.
     */
    private val resultList = ArrayList<ChooseLeaderUserBean>(1)

    override fun initData() {
        super.initData()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // A missing action extra falls back to 1, which makes submit return the selection without
        // a dialog.
        action = intent.getIntExtra("action", 1)
        campusId = intent.getStringExtra("campus_id")
        schoolId = intent.getStringExtra("school_id")
        // The "result_bean" extra must be a ChooseLeaderUserBean; if it is missing or of another
        // type, the cast throws and initData fails.
        val bean = intent.getSerializableExtra("result_bean")
        resultList.add(bean as ChooseLeaderUserBean)
    }

    var action = 1
    override fun initView(savedInstanceState: Bundle?) {
        userAdapter = ChooseLeaderAdapter()
        userAdapter.setOnItemClickListener { adapter, view, position ->
            //点击item改变选中状态
            userAdapter.updateSelected(position)
            selectedUser = userAdapter.getSelectedOne()
        }
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = userAdapter
        // Displays resultList as initData filled it; if nothing has been added by this point, the
        // list shows no rows.
        userAdapter.setNewData(resultList)
        tv_submit.setOnClickListener(this)
        // The button label depends on action, which is set from the intent in initData.
        tv_submit.text = getActionLabel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_leader_user_search_result
    }

    override fun getTitleText(): String {
        return "手机号搜索"
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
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

    override fun initPresenter(): ChooseLeaderUserPresenter {
        return ChooseLeaderUserPresenter()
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
     * Each call builds and stores a new dialog, so the negative listener dismisses that instance.
     * The positive button branches on action and sends selectedUser with both ids for 2, only
     * schoolId for 3 and only campusId for 4.
     */
    fun showConfirmDialog(labelText: String) {
        confirmDialog = AlertChoiceDialog.Builder(this).setTipWord(labelText)
            .setNegativeButton(View.OnClickListener {
                if (confirmDialog.isShowing) confirmDialog.dismiss()
            })
            .setPositiveButton("确认", View.OnClickListener {
                when (action) {
                    2 -> {
                        mPresenter.recommendGroupLeader4(selectedUser, schoolId, campusId)
                    }
                    3 -> {
                        mPresenter.appointSchoolLeader4(selectedUser, schoolId)
                    }
                    4 -> {
                        mPresenter.appointGroupLeader4(selectedUser, campusId)
                    }
                }
            }).create()
        confirmDialog.show()
    }


    //推荐受理以后，通知上层页面并退出当前页面
    fun onRecommendAccepted(it: ChooseLeaderUserBean?) {
        ToastUtil.toastShortMessage("你的推荐已受理")
        EventBus.getDefault().post(it)
        finish()
    }

    /**
     * Uses the same toast, post and finish sequence as onRecommendAccepted, as does
     * onGroupLeaderAppointed below; only the message text changes.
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
}
