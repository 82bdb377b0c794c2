/*
 * Shows a score-and-subject header, a three-tab ViewPager of recommendation fragments, a filter
 * popup and a badge counting added reports. The score and subject arrive as intent extras and fill
 * the header. applyReport and the stored "count" value in onStart move the badge count. Changing
 * the subject opens CompleteExaminationActivity for result 1001, and the result rewrites the
 * header and reloads all three fragments. initView must run before the companion getters, because
 * the fragment fields are lateinit and are only assigned there.
 */
package com.quasanix.aspiration.modules.main.intelligent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.AddReportBean
import com.quasanix.aspiration.bean.ExaminationBean
import com.quasanix.aspiration.bean.GroupItemBean
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity
import com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.event.SchoolResult
import com.quasanix.common.utils.SpUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.utils.StatusBarUtil
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils

import kotlinx.android.synthetic.main.activity_intelligent_filling.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.AlertDataDialog
import unnamed.FillingPageChangeListener
import unnamed.FilterPopupWindow
import unnamed.IntelligentFillingListener
import unnamed.IntelligentFillingPresenter
import unnamed.RecommendCollegesFragment
import unnamed.RecommendCollegesFragment2
import unnamed.RecommendMajorFragment
import unnamed.TabPagerAdapter

/**
 * ARouter can open this screen by this path as well as through start().
 */
@Route(path = "/aspiration/intelligentFilling")
class IntelligentFillingActivity : BaseMVPCompatActivity<IntelligentFillingPresenter>(), View.OnClickListener {

    /**
     * Any read before initView assigns these throws UninitializedPropertyAccessException, and that
     * includes reads through the companion getters.
     */
    private lateinit var mMajorFragment: RecommendMajorFragment
    private lateinit var mCollegesFragment: RecommendCollegesFragment
    private lateinit var mSelfReportFragment: RecommendCollegesFragment2

    /**
     * Both values are set from the intent in initView and replaced when result 1001 arrives;
     * onClick sends them in GroupItemBean.
     */
    private var score = ""
    private var subject = ""

    /**
     * Set by applyReport and read back from the "voltName" key in onStart; both go into the
     * preview JSON.
     */
    var groupId = ""
    var groundName = ""

    /**
     * Drives the badge, which is hidden while the count is 0.
     */
    private var reportCount = 0
    private val fragments = ArrayList<Fragment>()
    /**
     * Created once by togglePopup in initView and kept for the activity's lifetime.
     */
    private var popupWindow: FilterPopupWindow? = null

    companion object {
        fun start(context: Context, score: String, subject: String) {
            // The cast means a non-Activity context throws ClassCastException.
            val intent = Intent(context as Activity, IntelligentFillingActivity::class.java)
            intent.putExtra("score", score)
            intent.putExtra("subject", subject)
            context.startActivity(intent)
        }

        // Static access for the listeners in unnamed.
        @JvmStatic fun getMajorFragment(activity: IntelligentFillingActivity) = activity.mMajorFragment
        @JvmStatic fun getCollegesFragment(activity: IntelligentFillingActivity) = activity.mCollegesFragment
        @JvmStatic fun getSelfReportFragment(activity: IntelligentFillingActivity) = activity.mSelfReportFragment
        @JvmStatic fun getPopupWindow(activity: IntelligentFillingActivity) = activity.popupWindow
        @JvmStatic fun setWindowAlpha(activity: IntelligentFillingActivity, alpha: Float) = activity.setWindowAlpha(alpha)
    }

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_intelligent_filling
    }

    override fun initView(savedInstanceState: Bundle?) {

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        StatusBarHelper.setStatusBarLightMode(this)
        // A missing extra throws NullPointerException here, so every caller must supply both
        // "score" and "subject".
        score = intent.getStringExtra("score")!!
        subject = intent.getStringExtra("subject")!!

        tv_score.text = score
        // Each part becomes its first character, joined by "/"; for example "物理、化学" gives "物/化".
        val strings: List<String> = subject.split("、")
        val sb = StringBuffer()
        for (i in strings.indices) {
            // "历史" is mapped to "史" on its own, not through the first-character rule.
            if (strings[i] == "历史") {
                sb.append("史")
            } else {
                sb.append(strings[i].subSequence(0, 1))
            }
            // This check keeps a "/" from being added after the last part.
            if (i != strings.size - 1) {
                sb.append("/")
            }
        }
        tv_subject.text = sb
        tv_number.text = reportCount.toString()
        if (reportCount == 0) {
            tv_number.visibility = View.GONE
        } else {
            tv_number.visibility = View.VISIBLE

        }
        // popupWindow is still null here, so this call only creates the popup and attaches its
        // listener.
        togglePopup()

        mMajorFragment = RecommendMajorFragment.newInstance("-1")
        mCollegesFragment = RecommendCollegesFragment.newInstance("-1")
        mSelfReportFragment = RecommendCollegesFragment2.newInstance("-1")

        fragments.add(mMajorFragment)
        fragments.add(mCollegesFragment)
        fragments.add(mSelfReportFragment)

        // The title order must match the order of the fragments list, which is major, colleges,
        // then self-report.
        val tLists = arrayOf("专业优先", "院校优先", "自主填报")

        viewpager.adapter = TabPagerAdapter(fragments, tLists, supportFragmentManager)
        viewpager.currentItem = 0
        // With three pages, a limit of 2 keeps every fragment alive when another tab is selected,
        // so refresh calls reach all of them.
        viewpager.offscreenPageLimit = 2
        intelligent_tabLayout.setViewPager(viewpager)
        intelligent_tabLayout.setCurrentTab(0, false)

        viewpager.addOnPageChangeListener(FillingPageChangeListener(this))

        iv_back.setOnClickListener(this)
        iv_screen.setOnClickListener(this)
        tv_search.setOnClickListener(this)
        tv_subject.setOnClickListener(this)
        tv_texts.setOnClickListener(this)
        rlPreView.setOnClickListener(this)

    }

    /**
     * Dims or restores the whole window: 0.6 while the filter popup shows, and 1 again when it is
     * dismissed.
     */
    private fun setWindowAlpha(alpha: Float)
    {
        var params =  window.attributes
        params.alpha = alpha
        window.attributes = params
    }

    /**
     * groupId is always replaced, but groupName only when it is non-empty, so an empty name keeps
     * the earlier one.
     */
    fun applyReport(addReportBean: AddReportBean)
    {
        groupId = addReportBean.groupId
        if(!StringUtils.isEmpty(addReportBean.groupName))
        {
            groundName = addReportBean.groupName
        }
        // Starting from 0 or more, the count is at least 1 after this, so the badge becomes
        // visible.
        reportCount++
        tv_number.text = reportCount.toString()
        if (reportCount == 0) {
            tv_number.visibility = View.GONE
        } else {
            tv_number.visibility = View.VISIBLE
        }
    }

    /**
     * Undoes the dimming applied when the popup was shown on the iv_screen click.
     */
    class IntelligentFillingDismissListener(private val activity: IntelligentFillingActivity) : PopupWindow.OnDismissListener{
        override fun onDismiss() {
            StatusBarUtil.hasNavBar(activity)
            activity.setWindowAlpha(1f)
        }

    }

    override fun initPresenter(): IntelligentFillingPresenter {
        return IntelligentFillingPresenter()
    }

    /**
     * If the popup exists it is dismissed; otherwise it is built with IntelligentFillingListener
     * as its select listener.
     */
    private fun togglePopup() {
        if (popupWindow != null) {
            this@IntelligentFillingActivity.popupWindow!!.dismiss()
        } else {
            popupWindow = FilterPopupWindow(activity)
            popupWindow?.setOnSelectListener(IntelligentFillingListener(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used when tv_subject is clicked.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            val examinationBean: ExaminationBean = data.getSerializableExtra("examinationBean") as ExaminationBean
            score = examinationBean.score.toString()
            subject = examinationBean.subject
            // Unlike initView, this text has "分" appended to the score.
            tv_score.text = examinationBean.score.toString() + "分"
            val strings: List<String> = examinationBean.subject.split("、")
            val sb = StringBuffer()
            for (i in strings.indices) {
                if (strings[i] == "历史") {
                    sb.append("史")
                } else {
                    sb.append(strings[i].subSequence(0, 1))
                }
                if (i != strings.size - 1) {
                    sb.append("/")
                }
            }
            tv_subject.text = sb
            tv_subject.text = sb
            // Each fragment is refreshed because its results depend on the changed score and
            // subject.
            mMajorFragment.reloadFromFirstPage()
            mCollegesFragment.resetAndReload()
            mSelfReportFragment.refreshData()
        }
    }


    override fun onStart() {
        super.onStart()
        // The count is stored as a string, parsed here and then removed, so each stored value is
        // read only once even though onStart runs on every return.
        if (!StringUtils.isEmpty(SpUtils.getString(this, "count", ""))) {
            reportCount = SpUtils.getString(this, "count", "").toInt()
            tv_number.text = reportCount.toString()
            if (reportCount == 0) {
                tv_number.visibility = View.GONE
            } else {
                tv_number.visibility = View.VISIBLE
            }
            SpUtils.remove(this, "count")
        }

        // "voltName" replaces the name only when a name is already set; the key is removed
        // afterward in either case of that branch.
        if (!StringUtils.isEmpty(groundName)) {
            groundName = SpUtils.getString(this, "voltName", groundName)
            SpUtils.remove(this, "voltName")
        }
    }

    /**
     * Delivery works because initView registers this activity with the default EventBus; the event
     * switches to the third tab and refreshes it.
     */
    @Subscribe
    fun refreshSchoolResult(event: SchoolResult) {
        viewpager.setCurrentItem(2, true)
        mSelfReportFragment.refreshData()
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlPreView -> {
                // The preview opens only after at least one report has been added; otherwise a
                // toast is shown.
                if (reportCount > 0) {
                    // The score is parsed as a Float and then truncated, so "612.5" is sent as
                    // 612.
                    val reportDetailTemArray = Gson().toJson(GroupItemBean(groupId, groundName, score.toFloat().toInt(), subject, reportCount))
                    val sb = StringBuffer()
                    sb.append("VolunteerDetail")
                    sb.append("?groupItemJson=$reportDetailTemArray")
                    sb.append("&fromNav=true")
                    // The route string has the form
                    // VolunteerDetail?groupItemJson=<json>&fromNav=true and is passed as the
                    // "route" extra.
                    ARouter.getInstance().build("/app/flutterPage").withString("route", sb.toString()).navigation()
                } else {
                    ToastUtils.showToast("请先填报")
                }
            }

            R.id.tv_texts -> {
                val dialog: AlertDataDialog = AlertDataDialog.Builder(this).build()
                dialog.show()
            }
            R.id.iv_back -> {
                finish()
            }
            R.id.tv_search -> {
                // Tab 0 searches majors and tab 1 searches schools; tab 2 launches nothing.
                if (viewpager.currentItem == 0) {
                    UniversitySearchActivity.launchWithKey(activity, "search_major", "")
                } else if (viewpager.currentItem == 1) {
                    UniversitySearchActivity.launchWithKey(activity, "request_search_school", "")
                }
            }
            R.id.iv_screen -> {
                StatusBarUtil.hasNavBar(this)
                setWindowAlpha(0.6f)
                // The popup is anchored to the decor view at the bottom-right, and its dismiss
                // listener is set again on each show.
                popupWindow?.showAtLocation(window.decorView, Gravity.BOTTOM or Gravity.RIGHT, 0, 0)
                popupWindow?.setOnDismissListener(IntelligentFillingDismissListener(this))
            }
            R.id.tv_subject -> {
                // 分数科目重新填写
                val intent = Intent(this, CompleteExaminationActivity::class.java)
                // The result comes back in onActivityResult under the same 1001 code.
                startActivityForResult(intent, 1001)
            }
        }
    }

}
