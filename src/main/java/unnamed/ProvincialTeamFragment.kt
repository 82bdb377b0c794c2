/*
 * Shows a provincial team's task menu. Its buttons open screens through ARouter routes or an
 * intent. Visibility and edit rights depend on the battalion data pushed in by
 * ProvincialTeamActivity. The fragment must be built through newInstance so the org id argument
 * exists, and initUI registers it as the activity's battalion listener. Until onBattalionLoaded
 * runs, battalion is null, hasPermission returns false, and routes carry the text "null" for the
 * ids.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.common.base.fragment.BaseCompatFragment
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolBattalionBean
import com.quasanix.work.management.provincial.ProvincialTeamActivity
import com.quasanix.work.school.achievement.AchievementSchoolListActivity
import kotlinx.android.synthetic.main.fragment_provincal_task_layout.*
import org.greenrobot.eventbus.EventBus

class ProvincialTeamFragment : BaseCompatFragment(), View.OnClickListener, BattalionCallback {

    companion object {

        /**
         * The org id is stored in the arguments so that initUI can read it back; initUI throws if
         * the arguments are missing.
         */
        fun newInstance(orgId: String) : ProvincialTeamFragment{
            val args = Bundle()
            args.putString("orgId", orgId)
            val fragment = ProvincialTeamFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Null until the activity calls onBattalionLoaded.
     */
    var battalion: SchoolBattalionBean? = null
    var orgId: String = ""

    /**
     * Only user types 1, 2 and 3 are allowed, and a missing battalion means no permission.
     */
    fun hasPermission(): Boolean {
        var isPermission = false
        if (battalion == null){
            return false
        }
        if (battalion!!.userType == 1 || battalion!!.userType == 2 || battalion!!.userType == 3){
            isPermission = true
        }
        return isPermission
    }

    fun registerListeners() {
        // The isRegistered check keeps repeated calls from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        // The synthetic view references need the layout to exist, so this must run after the view
        // is created, as it does from initUI.
        tv_member.setOnClickListener(this)
        tv_school.setOnClickListener(this)
        tv_school_leader.setOnClickListener(this)
        tv_group_leader.setOnClickListener(this)
        tv_assessment.setOnClickListener(this)
        tv_performance.setOnClickListener(this)
        tv_award.setOnClickListener(this)

        rl_notice.setOnClickListener(this)
        rl_approve.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.tv_member -> {
                ARouter.getInstance()
                    .build("/work/societyMember")
                    .withString("orgId", battalion?.id)
                    .withString("orgName", battalion?.orgName)
                    .navigation()
            }

            R.id.tv_school -> {
                val isPermission = hasPermission()
                // String templates print a null provinceId as "null". canEdit carries the
                // permission result so the Flutter page can decide whether to allow edits.
                ARouter.getInstance().build("/app/flutterPage")
                    .withString(
                        "route",
                        "MandoSchoolList?provinceId=${battalion?.provinceId}&canEdit=${isPermission}"
                    )
                    .navigation()
            }

            R.id.tv_school_leader -> {
                val isPermission = hasPermission()
                ARouter.getInstance().build("/app/flutterPage")
                    .withString(
                        "route",
                        "SchoolLeaderList?provinceId=${battalion?.provinceId}&canEdit=${isPermission}"
                    )
                    .navigation()
            }

            R.id.tv_group_leader -> {
                val isPermission = hasPermission()
                ARouter.getInstance().build("/app/flutterPage")
                    .withString(
                        "route",
                        "GroupLeaderList?provinceId=${battalion?.provinceId}&canEdit=${isPermission}"
                    )
                    .navigation()
            }

            R.id.tv_assessment -> {
                val isPermission = hasPermission()
                ARouter.getInstance().build("/app/flutterPage")
                    .withString(
                        "route",
                        "IndexEvaluationMain?provinceId=${battalion?.provinceId}&canEdit=${isPermission}"
                    )
                    .navigation()
            }

            R.id.tv_performance -> {
                // The performance screen is opened with an explicit intent instead of a route and
                // needs no permission.
                val intent = Intent(activity, AchievementSchoolListActivity::class.java)
                intent.putExtra("provinceId",battalion?.provinceId)
                startActivity(intent)
            }

            // The notice badge is hidden before navigating, on the assumption that the notices
            // will be seen. Unlike the other routes, this one uses the orgId taken from the
            // arguments, not the battalion id.
            R.id.rl_notice -> {
                if (hasPermission()){
                    tv_notice_number.visibility = View.GONE
                    ARouter.getInstance()
                        .build("/chat/notification")
                        .withString("noticeDest", "notice")
                        .withString("titleText", "通知")
                        .withString("orgId", orgId)
                        .navigation()
                }else{
                    ToastUtils.showToast("您尚未具备使用该功能的权限哦~")
                }
            }

            // The approval list is keyed by battalion id and, like notices, is open only to
            // permitted users.
            R.id.rl_approve -> {
                if (hasPermission()) {
                    tv_verify_number.visibility = View.GONE
                    ARouter.getInstance().build("/app/flutterPage")
                        .withString(
                            "route",
                            "NationalReviewList?orgId=${battalion?.id}"
                        )
                        .navigation()
                }else{
                    ToastUtils.showToast("您尚未具备使用该功能的权限哦~")
                }
            }
            // The award page opens for every user, whatever the battalion state.
            R.id.tv_award -> {
                ARouter.getInstance().build("/app/webView")
                        .withString("url","#/scholarship/AwardList")
                        .navigation()
            }
        }
    }

    override fun onBattalionLoaded(battalion: SchoolBattalionBean) {
        this.battalion = battalion
        // Type 1 sees approve, notice and the important section; types 2 and 3 see only the
        // important section. Any other type leaves the visibility as it was.
        if (battalion != null && battalion.userType == 1){
            rl_approve.visibility = View.VISIBLE
            rl_notice.visibility = View.VISIBLE
            layout_important.visibility = View.VISIBLE
        }else if (battalion != null && (battalion.userType == 2 || battalion.userType == 3)){
            rl_approve.visibility = View.GONE
            rl_notice.visibility = View.GONE
            layout_important.visibility = View.VISIBLE
        }
        // The counts are compared as strings, so only null or exactly "0" hides a badge; "00"
        // would still show.
        if (battalion.noticeCount == null || battalion.noticeCount == "0"){
            tv_notice_number.visibility = View.GONE
        }else{
            tv_notice_number.visibility = View.VISIBLE
            tv_notice_number.text = battalion.noticeCount
        }

        if (battalion.approveCount == null || battalion.approveCount == "0"){
            tv_verify_number.visibility = View.GONE
        }else{
            tv_verify_number.visibility = View.VISIBLE
            tv_verify_number.text = battalion.approveCount
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_provincal_task_layout
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        registerListeners()
        val args = arguments
        // A missing "orgId" string becomes the text "null" here.
        orgId = args!!.getString("orgId").toString()
        (activity as ProvincialTeamActivity).setBattalionListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
