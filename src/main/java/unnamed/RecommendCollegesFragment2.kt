/*
 * Shows a paged, pull-to-refresh list of recommended colleges inside IntelligentFillingActivity.
 * Refresh and refreshData reset pageNum to 1 and clear the rows, load-more increments it, and the
 * presenter's pages come back through showColleges, which replaces or appends rows and decides
 * whether more can load. setFilter stores filter fields and resets the page without loading.
 * Long-pressing a row goes to DeleteConfirmLongClickListener; removeItem drops the row.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.RecommendCollegesBean
import com.quasanix.aspiration.modules.main.intelligent.IntelligentFillingActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.utils.ToastUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_self_report.*

class RecommendCollegesFragment2 : BaseMVPCompatFragment<RecommendCollegesPresenter>(), View.OnClickListener, OnRefreshLoadMoreListener {
    lateinit var mAdapter: CollegesAdapter
    var params = HashMap<String, Any>()
    // Page last requested, counted from 1; showColleges uses it to choose between replacing and
    // appending.
    var pageNum = 1
    private lateinit var mActivity: IntelligentFillingActivity
    var mTag = ""
    var level = ""
    var type = ""
    var kind = ""
    var provinceId = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_self_report
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        initAdapter()
        smartRefresh.setOnRefreshLoadMoreListener(this)
        tv_search.setOnClickListener(this)
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.tv_search -> {
                com.quasanix.aspiration.modules.search.activity.UniversitySearchActivity.launchForResult(activity)
            }
        }
    }

    // The refresh animation ends after 500 ms whether or not the new page has arrived.
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mAdapter.data.clear()
        mPresenter.loadPage(pageNum)
        smartRefresh.finishRefresh(500)
    }

    fun refreshData() {
        pageNum = 1
        mAdapter.data.clear()
        mPresenter.loadPage(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; an empty reply makes showColleges undo it, so the next
        // load-more asks for the same page again.
        pageNum++
        mPresenter.loadPage(pageNum)
        smartRefresh.finishLoadMore(500)
    }

    // Must run before any other use of mAdapter; it also requests the first page.
    fun initAdapter() {
        mActivity = (getActivity() as IntelligentFillingActivity)
        mAdapter = CollegesAdapter(mActivity, mRxManager)
        SelfRecycleview.layoutManager = LinearLayoutManager(activity)
        SelfRecycleview.adapter = mAdapter
        mPresenter.loadPage(pageNum)
        mAdapter.setOnItemLongClickListener(DeleteConfirmLongClickListener(this));
    }

    fun setFilter(map: HashMap<String, Any>?) {
        // A null map throws here; a missing key gives the string "null", since toString on a null
        // value returns "null".
        mTag = map!!["tag"].toString()
        level = map["level"].toString()
        type = map["type"].toString()
        kind = map["kind"].toString()
        provinceId = map["provinceId"].toString()
        // No request is sent here.
        pageNum = 1
    }

    override fun initPresenter(): RecommendCollegesPresenter {
        return RecommendCollegesPresenter()
    }

    // On page 1 rows are replaced and load-more stays on only for a full page: pageSize 20 with 20
    // items enables it, 13 items disables it.
    fun showColleges(bean: CommonDataListBean<RecommendCollegesBean>?) {
        val list = bean?.items
        if (pageNum == 1) {
            mAdapter.setNewData(list)
            if (list.isNullOrEmpty()) {
                val view = View.inflate(activity, R.layout.view_empty_intenligent, null)
                mAdapter.setEmptyView(view)
            }
            smartRefresh.setEnableLoadMore(list != null && bean?.pageSize == list.size)
        } else {
            // Later pages assume a non-null list; a null bean throws here.
            if (list!!.size == 0) {
                pageNum--
            }
            mAdapter.addData(list)
        }
    }

    fun removeItem(pos: Int) {
        mAdapter.remove(pos)
        ToastUtils.showToast("删除成功")
    }

    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun getActivity4(fragment: RecommendCollegesFragment2): Activity = fragment.activity
        /**
         * Stores userId in the arguments under "user_id".
         */
        fun newInstance(userId: String): RecommendCollegesFragment2 {
            val bundle = Bundle()
            bundle.putString("user_id", userId)
            val fragment = RecommendCollegesFragment2()
            fragment.arguments = bundle
            return fragment
        }
    }

}
