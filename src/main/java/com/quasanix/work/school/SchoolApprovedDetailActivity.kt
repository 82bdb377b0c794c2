/*
 * Shows one school organization's approval request, passed in as an intent extra, and lets a team
 * charger approve or refuse it through a comments popup. initData fills the header and status from
 * the bean, and hides both action buttons unless the status code is EXAM. initView wires the
 * buttons and creates the popup once. A click stores REFUSE or PASS in approveStatusCode, dims the
 * window and opens the popup, whose submit and dismiss listeners reach back into this activity
 * through the companion accessors. finishWithUpdate posts an event so an approval list can
 * refresh, then closes the screen.
 */
package com.quasanix.work.school

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.SocApproveInfoBean
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.ApproveCommentsPopup
import com.quasanix.work.R
import com.quasanix.work.event.UpdateOrgApproveListEvent

import kotlinx.android.synthetic.main.activity_approved_detail_layout.*

import org.greenrobot.eventbus.EventBus

import unnamed.ApproveCommentSubmitListener
import unnamed.ApproveDismissListener
import unnamed.ExamPresenter

@Route(path = "/work/SchoolDetailApproved")
class SchoolApprovedDetailActivity : BaseMVPCompatActivity<ExamPresenter>(), View.OnClickListener {

    private var approveInfoBean: SocApproveInfoBean? = null
    /**
     * Read in initData; onClick unwraps it with !!, so clicks must not arrive before initData has
     * run.
     */
    private var asTeamCharger: Boolean? = null
    private var commentsPopup: ApproveCommentsPopup? = null

    /**
     * Holds the decision chosen by the last click, REFUSE or PASS, until the popup's listeners
     * read it.
     */
    private var approveStatusCode = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_approved_detail_layout
    }

    override fun initData() {
        super.initData()
        // The launching intent must carry this extra, because the non-null cast throws when it is
        // absent or of another type.
        approveInfoBean = intent.getSerializableExtra("approveInfoBean") as SocApproveInfoBean
        this.asTeamCharger = intent.getBooleanExtra("asTeamCharger", false)
        approveInfoBean?.let {
            Glide.with(activity).load(it.logo).apply(RequestOptions.bitmapTransform(CircleCrop())).into(avatar)
            tv_soc_name.text = it.orgName
            tv_school_name.text = it.schoolName
            tv_soc_type.text = it.orgType
            tv_apply_name.text = it.applyUserName
            tv_phone.text = it.applyPhone
            tv_appley_time.text = it.applyTime
            // A decided request shows its state and offers no decision.
            tvStatus.text = if ("EXAM" == it.approveStatusCode) "待审批" else it.approveStatus
            tvStatus.setTextColor(getStatusColor(it.approveStatusCode))
            if ("EXAM" != it.approveStatusCode) {
                tv_refuse.visibility = View.GONE
                tv_agree.visibility = View.GONE
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        tv_refuse.setOnClickListener(this)
        tv_agree.setOnClickListener(this)
        // Creating the popup here lets showCommentsPopup's !! access find it; a second call to
        // toggleCommentsPopup would dismiss it instead of creating another.
        toggleCommentsPopup()
    }

    override fun onClick(v: View?) {
        if (asTeamCharger!!) {
            when (v!!.id) {
                R.id.tv_refuse -> showCommentsPopup("REFUSE", v)
                R.id.tv_agree -> showCommentsPopup("PASS", v)
            }
        } else {
            ToastUtils.showToast("您没有该权限")
        }
    }

    override fun getTitleText(): String {
        return "审核"
    }

    override fun initPresenter(): ExamPresenter {
        return ExamPresenter()
    }


    /**
     * 首次调用时创建审批意见弹窗，已创建时则关闭弹窗
     */
    fun toggleCommentsPopup() {
        if (null != commentsPopup) {
            commentsPopup?.dismiss()
            return
        }
        commentsPopup = ApproveCommentsPopup(activity)
        commentsPopup?.setOnItemClickListener(ApproveCommentSubmitListener(this))
    }

    fun finishWithUpdate() {
        // Posted before finishing so any subscribed approval list can reload the decided request.
        EventBus.getDefault().post(UpdateOrgApproveListEvent())
        this.finish()
    }

    /**
     * 弹窗显示 及其设置
     * @param statusCode    REFUSE PASS
     */
    fun showCommentsPopup(statusCode: String, v: View) {
        approveStatusCode = statusCode
        // Dims the whole window to 60% opacity behind the popup; setWindowAlphaOf in the companion
        // lets outside listeners change it back.
        setWindowAlpha(0.6f)
        commentsPopup!!.showAtLocation(v, Gravity.BOTTOM, 0, 0)
        commentsPopup!!.setOnDismissListener(ApproveDismissListener(this))
    }

    /**
     * Maps a status code to a text color: EXAM is orange, REFUSE is red, and PASS and RECALL are
     * grey. Any other code yields 0, which as an ARGB value is fully transparent.
     */
    fun getStatusColor(globalApproveStatusCode: String): Int {
        return when {
            "EXAM" == globalApproveStatusCode -> Color.parseColor("#E8A010")
            "REFUSE" == globalApproveStatusCode -> Color.parseColor("#F24724")
            "PASS" == globalApproveStatusCode -> Color.parseColor("#999999")
            "RECALL" == globalApproveStatusCode -> Color.parseColor("#999999")
            else -> 0
        }
    }

    private fun setWindowAlpha(alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }

    /**
     * Static accessors let listener classes outside this one read the private bean, the chosen
     * code and the popup, reach the presenter and set the window alpha.
     */
    companion object {
        @JvmStatic
        fun getApproveInfoBean(activity: SchoolApprovedDetailActivity): SocApproveInfoBean? = activity.approveInfoBean

        @JvmStatic
        fun getApproveStatusCode(activity: SchoolApprovedDetailActivity): String = activity.approveStatusCode

        @JvmStatic
        fun getCommentsPopup(activity: SchoolApprovedDetailActivity): ApproveCommentsPopup? = activity.commentsPopup

        @JvmStatic
        fun getPresenter(activity: SchoolApprovedDetailActivity): ExamPresenter = activity.mPresenter

        @JvmStatic
        fun setWindowAlphaOf(activity: SchoolApprovedDetailActivity, alpha: Float) {
            activity.setWindowAlpha(alpha)
        }
    }
}
