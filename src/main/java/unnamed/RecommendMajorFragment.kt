/*
 * Shows a paged list of recommended majors split into three groups, picked by mark "1", "2" or "3"
 * from the three tabs. Every load goes through requestData, which rebuilds the params map from the
 * filter fields, mark and page, then hands it to the presenter. showMajorList replaces the list
 * with a page-1 result and appends any later page. Tab clicks, pull-to-refresh and applyFilter
 * reset page to 1 before loading, while load-more advances it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.AddReportBean
import com.quasanix.aspiration.bean.RecommendMajorBean
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_major.*

class RecommendMajorFragment : BaseMVPCompatFragment<GroupPresenter>(), View.OnClickListener, OnRefreshLoadMoreListener {
    // The selected group, set by the three tab clicks; showMajorList also uses it to pick which
    // tab label gets the total.
    private var mark="1"
    lateinit var mAdapter: MajorRecommendAdapter
    private val params = HashMap<String, Any>()
    private var mTag = ""
    private var level = ""
    private var type = ""
    private var kind = ""
    private var provinceId = ""
    private var majorId= ""

    private fun requestData() {
        // Cleared first so the map holds only the current values; the presenter is given the same
        // map instance on every call.
        params.clear()
        params["majorId"] = majorId
        params["tag"] = mTag
        params["level"] = level
        params["type"] = type
        params["kind"] = kind
        params["provinceId"] = provinceId
        params["mark"] = mark
        params["page"] = page
        mPresenter.loadList(params)
    }

    override fun initPresenter(): GroupPresenter = GroupPresenter()

    override fun getLayoutId(): Int = R.layout.fragment_major

    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun getProvincePopup(fragment: RecommendMajorFragment) = fragment.provincePopup
        @JvmStatic fun getTypePopup(fragment: RecommendMajorFragment) = fragment.typePopup
        /**
         * setWindowAlpha is private, so this wrapper is how code outside the class reaches it.
         */
        @JvmStatic fun setWindowAlphaOf(fragment: RecommendMajorFragment, alpha: Float) = fragment.setWindowAlpha(alpha)
        /**
         * Stores the id in the arguments under the "user_id" key.
         */
        fun newInstance(id: String): RecommendMajorFragment {
            val bundle = Bundle()
            bundle.putString("user_id", id)
            val fd = RecommendMajorFragment()
            fd.arguments = bundle
            return fd
        }
    }

    // initAdapter already sends the first request before the click listeners are set and before
    // mActivity is assigned; toggleReport is the only user of mActivity here.
    override fun initUI(view: View?, bundle: Bundle?) {
        initAdapter()
        // Both popups start null, so these first calls only create them and attach their callbacks
        // instead of dismissing anything.
        toggleTypePopup()
        toggleProvincePopup()
        tv_Punching.setOnClickListener(this)
        tv_Stable.setOnClickListener(this)
        tv_Protect.setOnClickListener(this)
        tvShowText.setOnClickListener(this)
        smartRefresh.setOnRefreshLoadMoreListener(this)
        mActivity = getActivity() as IntelligentFillingActivity
    }

    private fun initAdapter() {
        // The adapter must exist before requestData runs, because showMajorList writes into it.
        mAdapter = MajorRecommendAdapter(context!!)
        recycleview.layoutManager = LinearLayoutManager(activity)
        recycleview.adapter = mAdapter
        mAdapter.setOnItemChildClickListener(ItemChildClickListener(this))
        requestData()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvShowText ->{
                AlertDataDialog.Builder(activity).build().show()
            }
            R.id.tv_Punching -> {
                mark = "1"
                // The selected tab shows a "...组" placeholder until a page-1 result writes the
                // real total.
                tv_Punching.text = "冲  " + "...组"
                tv_Stable.text = "稳"
                tv_Protect.text = "保"
                page=1
                // Resetting page and clearing the rows makes the response arrive as page 1, so it
                // replaces the data and recalculates load-more.
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                requestData()
            }
            R.id.tv_Stable -> {
                mark = "2"
                tv_Punching.text = "冲"
                tv_Stable.text = "稳  " + "...组"
                tv_Protect.text = "保"
                page=1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                requestData()
            }
            R.id.tv_Protect -> {
                mark = "3"
                tv_Punching.text = "冲"
                tv_Stable.text = "稳"
                tv_Protect.text = "保  " + "...组"
                page=1
                mAdapter.data.clear()
                mAdapter.notifyDataSetChanged()
                requestData()
            }
        }
    }

    fun showMajorList(bean: CommonDataListBean<RecommendMajorBean>?) {
        val items = bean?.items
        // Only page 1 sets the empty view, the tab total and the load-more switch.
        if (page == 1) {
            mAdapter.setNewData(items)
            if (items == null || items.size == 0) {
                mAdapter.setEmptyView(View.inflate(activity, R.layout.view_empty_intenligent, null))
            }
            if (mark == "1") {
                tv_Punching.text = "冲  " + "" + "${bean?.total}" + "组"
            } else if (mark == "2") {
                tv_Stable.text = "稳  " + "" + "${bean?.total}" + "组"
            } else {
                tv_Protect.text = "保  " + "" + "${bean?.total}" + "组"
            }
            // Load-more stays on only when page 1 came back full. For example, pageSize 20 with 20
            // items keeps it on, while 15 items or a null bean turns it off.
            smartRefresh.setEnableLoadMore(bean != null && bean.pageSize == items?.size)
        } else {
            // An empty page does not count, so the next load asks for the same page again
            if (items!!.size == 0) {
                page -= 1
            }
            // A later page with null items throws at the size check above instead of being
            // appended.
            mAdapter.addData(items)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances before the request so the params carry the next page. finishLoadMore(500)
        // ends the indicator after a fixed delay, not when data arrives.
        page += 1
        requestData()
        smartRefresh.finishLoadMore(500)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Unlike reloadFromFirstPage, this clears the rows right away rather than waiting for the
        // page-1 response.
        page = 1
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        requestData()
        smartRefresh.finishRefresh(500)
    }

    private var page = 1
    private var typePopup: CollegePopupWindow? = null
    private var provincePopup: MajorPopupWindow? = null
    lateinit var mActivity: IntelligentFillingActivity

    // Keeps the current rows on screen until a page-1 response replaces them through setNewData.
    fun reloadFromFirstPage() {
        page = 1
        requestData()
    }

    private fun toggleTypePopup() {
        // A second call dismisses the existing popup instead of creating another one.
        if (typePopup != null) {
            typePopup?.dismiss()
            return
        }
        typePopup = CollegePopupWindow(activity,mRxManager)
        typePopup?.setCallback(RecommendMajorTypePopupDismissListener(this))
    }

    private fun toggleProvincePopup() {
        if (provincePopup != null) {
            provincePopup?.dismiss()
            return
        }
        provincePopup = MajorPopupWindow(activity ,mRxManager)
        provincePopup?.setOnConfirmListener(PopupDismissCallback(this))
    }

    private fun setWindowAlpha(alpha: Float) {
        // The changed attributes must be assigned back to the window for the new alpha to take
        // effect.
        val lp = activity.window.attributes
        lp.alpha = alpha
        activity.window.attributes = lp
    }

    // Flips isReport on item i, redraws every row and passes the bean to the host activity; i must
    // point at a RecommendMajorBean and bean must be non-null.
    fun toggleReport(bean: AddReportBean?, i: Int) {
        (mAdapter.getItem(i)!! as RecommendMajorBean).isReport = !(mAdapter.getItem(i)!! as RecommendMajorBean).isReport
        mAdapter.notifyDataSetChanged()
        mActivity.applyReport(bean!!)
        ToastUtils.showToast("填报志愿成功")
    }

    fun applyFilter(filter: HashMap<String, Any>?) {
        // A missing key yields the text "null", since toString on a null Any? returns "null".
        mTag = filter!!["tag"].toString()
        level = filter["level"].toString()
        type = filter["type"].toString()
        kind = filter["kind"].toString()
        provinceId = filter["provinceId"].toString()
        reloadFromFirstPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
