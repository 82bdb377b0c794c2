/*
 * Shows an organization's notice and approval counts and routes taps on its entries to other
 * screens. `initUI` wires the click listeners, registers with EventBus, reads `orgId` from the
 * arguments that `newInstance` sets, and registers the fragment as the `BattalionCallback` of its
 * `CommandCenterActivity`. When that activity calls `onBattalionLoaded`, the fragment stores the
 * bean, updates the two badges and shows the invite and important-notice controls only for a
 * charger. `onClick` ignores taps until the bean has arrived. After that, most taps build an
 * ARouter navigation to "/app/flutterPage" with a route made of a page name and one query
 * parameter.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.common.base.fragment.BaseCompatFragment
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolBattalionBean
import com.quasanix.work.management.command.CommandCenterActivity
import com.quasanix.work.school.achievement.AchievementSchoolListActivity

import kotlinx.android.synthetic.main.fragment_command_task_layout.*

import org.greenrobot.eventbus.EventBus

class BattalionFragment : BaseCompatFragment(), View.OnClickListener, BattalionCallback {
    /**
     * Empty until `initUI` copies the "orgId" argument into it. Only the notice route reads it;
     * the other routes use ids from `battalion`.
     */
    private var orgId: String = ""
    /**
     * Null until `onBattalionLoaded` runs, and `onClick` does nothing while it is null.
     */
    private var battalion: SchoolBattalionBean? = null
    override fun getLayoutId(): Int {
        return R.layout.fragment_command_task_layout
    }

    override fun initUI(view: View?, bundle: Bundle?) {
        initListeners()

        // Needs arguments to be present, which `newInstance` provides; `arguments!!` throws on a
        // fragment built without them.
        orgId = arguments!!.getString("orgId").toString()

        (activity as CommandCenterActivity).setListener(this)
    }


    /**
     * Called through the `BattalionCallback` registration made in `initUI`, so the hosting
     * activity must be a `CommandCenterActivity` or the cast there throws.
     */
    override fun onBattalionLoaded(data: SchoolBattalionBean) {
        this.battalion = data

        // The counts are compared as text, so only the exact string "0" hides the badge; a value
        // such as "3" shows the badge with "3" in it.
        if (data.noticeCount == "0") {
            tv_notice_number.visibility = View.GONE
        } else {
            tv_notice_number.visibility = View.VISIBLE
            tv_notice_number.text = data.noticeCount
        }

        if (data.approveCount == "0") {
            tv_verify_number.visibility = View.GONE
        } else {
            tv_verify_number.visibility = View.VISIBLE
            tv_verify_number.text = data.approveCount
        }


        // `battalion` was just assigned from the non-null `data`, so in practice this branch
        // depends only on `isAsCharger`.
        if (null != battalion && battalion!!.isAsCharger) {
            tv_invite.visibility = View.VISIBLE
            //只要是队长，就能看到重要通知按钮
            ll_important.visibility = View.VISIBLE
        } else {
            tv_invite.visibility = View.GONE
            // 非队长不显示重要通知
            ll_important.visibility = View.GONE
        }

    }

    /**
     * Each tap reads the stored bean, so the routes reflect the last data delivered to
     * `onBattalionLoaded`.
     */
    override fun onClick(view: View?) {
        if (null == battalion) return
        // Declared without values because each `when` branch assigns each of them at most once,
        // which Kotlin allows for a `val`.
        val path: String
        val charger: String
        val id: String?
        when (view!!.id) {
            R.id.rl_notice -> {
                // 通知
                tv_notice_number.visibility = View.GONE
                // Chargers open the notification list for the `orgId` from the arguments; other
                // users get a page with no orgId parameter.
                if (battalion?.isAsCharger!!) {
                    // 队长权限
                    ARouter.getInstance().build("/chat/notification")
                            .withString("noticeDest", "notice")
                            .withString("orgId", orgId)
                            .withString("titleText", "通知")
                            .navigation()
                } else {
                    // 队员权限
                    ARouter.getInstance().build("/chat/empty_notification").navigation()
                }
            }
            R.id.rl_approve -> {
                // 待审批
                tv_verify_number.visibility = View.GONE
                // Uses the bean's id rather than `orgId`. For example, id "42" gives
                // "NationalReviewList?orgId=42". A null id is written as the text "null" by the
                // string template.
                id = battalion?.id
                path = StringBuffer().apply {
                    append("NationalReviewList")
                    append("?")
                    append("orgId=$id")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_member -> {
                // 学院成员
                ARouter.getInstance().build("/work/societyMember")
                        .withString("orgId", battalion?.id)
                        .withString("orgName", battalion?.organizationName)
                        .withBoolean("isCommandCenter", true)
                        .navigation()
            }
            R.id.tv_invite -> {
                // 邀请
                ARouter.getInstance().build("/chat/addressBook")
                        .withBoolean("isInvite", true)
                        .withString("groupId", battalion?.chatId)
                        .withString("groupName", battalion?.organizationName)
                        .withString("shareImageUrl", battalion?.logo)
                        .navigation()
            }
            R.id.tv_assessment -> {
                // 体系评价
                charger = battalion?.isAsCharger.toString()
                path = StringBuffer().apply {
                    append("IndexEvaluationMain")
                    append("?")
                    append("canEdit=$charger")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_performance -> {
                // 作绩考核
                val intent = Intent(activity, AchievementSchoolListActivity::class.java)
                startActivity(intent)
            }
            R.id.tv_school -> {
                // 直属学校
                charger = battalion?.isAsCharger.toString()
                path = StringBuffer().apply {
                    append("MandoSchoolList")
                    append("?")
                    append("canEdit=$charger")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_school_leader -> {
                // 学院领导
                charger = battalion?.isAsCharger.toString()
                path = StringBuffer().apply {
                    append("SchoolLeaderList")
                    append("?")
                    append("canEdit=$charger")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_group_leader -> {
                // 学员频道主
                charger = battalion?.isAsCharger.toString()
                path = StringBuffer().apply {
                    append("GroupLeaderList")
                    append("?")
                    append("canEdit=$charger")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_province -> {
                // 省级联盟
                charger = battalion?.isAsCharger.toString()
                path = StringBuffer().apply {
                    append("ProvincialTeam")
                    append("?")
                    append("canEdit=$charger")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_performance_config -> {
                // 绩效配置
                path = "PerformSetting"
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
            R.id.tv_campus -> {
                // 招生校区
                id = battalion?.provinceId
                path = StringBuffer().apply {
                    append("CampusAddressList")
                    append("?")
                    append("provinceId=$id")
                }.toString()
                ARouter.getInstance().build("/app/flutterPage").withString("route", path).navigation()
            }
        }
    }

    private fun initListeners() {
        // The check keeps `initUI` from registering the same instance a second time when the view
        // is created again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        rl_notice.setOnClickListener(this)
        rl_approve.setOnClickListener(this)
        tv_member.setOnClickListener(this)
        tv_invite.setOnClickListener(this)
        tv_school.setOnClickListener(this)
        tv_school_leader.setOnClickListener(this)
        tv_group_leader.setOnClickListener(this)
        tv_province.setOnClickListener(this)
        tv_assessment.setOnClickListener(this)
        tv_performance.setOnClickListener(this)
        tv_performance_config.setOnClickListener(this)
        tv_campus.setOnClickListener(this)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the id under "orgId", the key that `initUI` reads back.
         */
        fun newInstance(id: String): BattalionFragment {
            val args = Bundle()
            args.putString("orgId", id)
            val fragment = BattalionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
