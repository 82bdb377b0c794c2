/*
 * Collects a school-captain application (name, gender, intended school and contact phone) and
 * passes it to the presenter. Tapping the school row opens PopupActivity. updateSchoolEvent stores
 * whatever school a PopupSchoolEvent carries and shows its name. submitApplication checks the
 * fields in a fixed order and stops at the first empty one with a toast.
 */
package com.quasanix.md51schoollife.modules.society.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.SchoolBean
import com.quasanix.common.utils.ToastUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.PopupSchoolEvent
import com.quasanix.md51schoollife.modules.PopupActivity
import kotlinx.android.synthetic.main.activity_apply_school_captain.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.ApplyCaptainClickListener
import unnamed.ApplySchoolCaptainPresenter

@Route(path = "/app/ApplySchoolCaptainActivity")
class ApplySchoolCaptainActivity : BaseMVPCompatActivity<ApplySchoolCaptainPresenter>(),
    View.OnClickListener {
    override fun initPresenter(): ApplySchoolCaptainPresenter {
        return ApplySchoolCaptainPresenter()
    }

    /**
     * Reused for every submission and cleared at its start, so no value carries over from an
     * earlier attempt.
     */
    private val params: MutableMap<String, Any> = HashMap()
    fun finishWithSuccess() {
        ToastUtils.showToast("提交成功", 1500)
        // Shows the toast for 1500 ms, then closes the screen.
        finish()
    }

    var schoolBean: SchoolBean? = null
    override fun getLayoutId(): Int = R.layout.activity_apply_school_captain

    override fun getTitleText(): String = "申请学校队长"

    override fun initView(savedInstanceState: Bundle?) {
        // The guard prevents a second register call, which EventBus rejects with an exception for
        // an already registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setRightTitle("提交", ApplyCaptainClickListener(this))
        ll_select_school.setOnClickListener(this)
    }

    fun submitApplication() {
        params.clear()
        //校验
        val name = et_nickname.text.toString().trim()
        if (name.isEmpty()) {
            ToastUtils.showToast("姓名不可以为空哦~")
            return
        }
        // -1 means no radio button in the group is checked.
        if (rg.checkedRadioButtonId == -1) {
            ToastUtils.showToast("性别不可以为空哦~")
            return
        }
        val tvSchool = tv_school.text.toString().trim()
        if (tvSchool.isEmpty()) {
            ToastUtils.showToast("意向学校不可以为空哦~")
            return
        }
        val contract = et_contract.text.toString().trim()
        if (contract.isEmpty()) {
            ToastUtils.showToast("联系电话不可以为空哦~")
            return
        }
        hideSoftKeyboard()
        params["userName"] = name
        // Any checked button other than rb_man is sent as "F".
        params["sexCode"] = if (rg.checkedRadioButtonId == R.id.rb_man) "M" else "F"
        // schoolId comes from the bean last set by updateSchoolEvent.
        params["schoolId"] = schoolBean!!.schoolId
        params["userPhone"] = contract
        mPresenter.applySchoolCaptain2(params)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_select_school -> {
                val intent = Intent(activity, PopupActivity::class.java)
                intent.putExtra("type", 504)
                activity.startActivityForResult(intent, 1)
            }
            else -> {

            }
        }
    }

    @Subscribe
    fun updateSchoolEvent(event: PopupSchoolEvent) {
        // A later event replaces the earlier choice. A null school leaves the text null, because
        // schoolName is read through a safe call.
        schoolBean = event.school
        tv_school.text = schoolBean?.schoolName
    }

    companion object
}
