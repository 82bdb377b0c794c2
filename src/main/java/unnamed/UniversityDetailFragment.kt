/*
 * Shows a university's detail page, built from the UniversityHomeBean that newInstance passes in:
 * an introduction line, up to three campus entries and a pager with two score-line tabs. initUI
 * reads the bean, wires the campus list and click listeners, asks the presenter to load data for
 * the id and builds the pager. The campusList setter keeps the full list for the all-campuses
 * screen but gives the adapter only the first three. Taps on the introduction, all-campuses and
 * help views go through onClick to other screens, and a tap on a campus row opens a dialog asking
 * the user to complete their information.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.flyco.tablayout.SlidingTabLayout
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.CampusOrgBean
import com.quasanix.aspiration.bean.UniversityHomeBean
import com.quasanix.aspiration.modules.university.activity.UniversityCampusListActivity
import com.quasanix.aspiration.modules.university.activity.UniversityIntroduceActivity
import com.quasanix.common.adapter.ViewPageCommonAdapter
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.utils.ToastUtils
import kotlinx.android.synthetic.main.fragment_university_detail.*

class UniversityDetailFragment : BaseMVPCompatFragment<UniversityDetailPresenter>(), View.OnClickListener {

    private lateinit var detail: UniversityHomeBean
    lateinit var campusAdapter: UniversityDetailCampusOrgAdapter
    private lateinit var fragmentList: List<Fragment>

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The arguments must hold a UniversityHomeBean under "detail", as newInstance sets it;
        // without one the !! throws.
        detail = arguments!!.getSerializable("detail")!! as UniversityHomeBean
        tv_introduce.text = "简介：${detail.introduction}"
        recycle_campus.isNestedScrollingEnabled = false
        campusAdapter = UniversityDetailCampusOrgAdapter()
        campusAdapter.setOnItemClickListener { _, _, _ -> showCompleteInfoDialog() }
        recycle_campus.adapter = campusAdapter
        mPresenter.loadUniversity(detail.id)
        initViewPager()
        tv_introduce.setOnClickListener(this)
        tv_campus_all.setOnClickListener(this)
        tv_help.setOnClickListener(this)
    }

    // The setter uses campusAdapter, so it must not run before initUI creates the adapter. For
    // example, five campuses keep all five in the field and show the first three; null or empty
    // clears the rows shown.
    var campusList: ArrayList<CampusOrgBean>? = null
        set(value) {
            field = value
            // At most the first three campuses are shown here
            val showCampusList = mutableListOf<CampusOrgBean>()
            if (!value.isNullOrEmpty()){
                if (value.size <= 3){
                    showCampusList.addAll(value)
                }else{
                    showCampusList.add(value[0])
                    showCampusList.add(value[1])
                    showCampusList.add(value[2])
                }
            }
            campusAdapter.setNewData(showCampusList)
        }

    override fun initPresenter(): UniversityDetailPresenter {
        return UniversityDetailPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_university_detail
    }

    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun showInfoDialog(fragment: UniversityDetailFragment) = fragment.showCompleteInfoDialog()
        fun newInstance(college: UniversityHomeBean): UniversityDetailFragment {
            val fragment = UniversityDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("detail", college)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(v: View){
        when(v.id){
            R.id.tv_introduce -> {
                val intent = Intent(activity, UniversityIntroduceActivity::class.java)
                intent.putExtra("title", detail.name)
                intent.putExtra("introduce", "简介 ${detail.introduction}")
                intent.putExtra("schoolId", detail.id)
                startActivity(intent)
            }
            R.id.tv_campus_all -> {
                if (campusList.isNullOrEmpty()){
                    ToastUtils.showToast("该大学没有关联校区")
                }else{
                    // The full stored list goes to the list screen, not just the three shown.
                    UniversityCampusListActivity.Companion().launch(activity, detail.name, campusList)
                }
            }
            R.id.tv_help -> {
                val sb = StringBuffer()
                sb.append("RewardHomeUniversity")
                sb.append("?schoolName=${detail.name}")
                // This route sends rid as schoolId, while the intro screen, the pager pages and
                // loadUniversity get id.
                sb.append("&schoolId=${detail.rid}")
                ARouter.getInstance()
                    .build("/app/flutterPage")
                    .withString("route", sb.toString())
                    .navigation()
            }
            else -> {}
        }
    }

    private fun initViewPager() {
        recycle_campus.isNestedScrollingEnabled = false
        // The tab titles below are matched by position, so their order must follow this list.
        fragmentList = listOf(EnrollLineFragment.Companion().newInstance(detail.id), MajorLineFragment.Companion().newInstance(detail.id))
        val adapter = ViewPageCommonAdapter(childFragmentManager, fragmentList)
        vp_score_line.adapter = adapter
        // A limit of 2 keeps both score-line pages alive while switching tabs.
        vp_score_line.offscreenPageLimit = 2
        tb_score_line.setViewPager(vp_score_line, arrayOf("录取分数线", "专业分数线"))
    }

    private fun showCompleteInfoDialog(){
        // Both buttons only dismiss the dialog.
        AlertDialog.Builder(activity)
            .setTitle("执行该操作需要先完善信息")
            .setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
            .setNegativeButton("去完善") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }
}
