/*
 * Shows the schools for one major as a paged list, with a header view, inside a pull-to-refresh
 * layout. The major id comes from the argument bundle that newInstance builds. Resuming the
 * fragment or pulling down calls refreshData, which empties the adapter and asks for page 1.
 * Pulling up asks for the current page. The refreshing and loadingMore flags block overlapping
 * requests, but this class only ever sets them to true. The companion setters are the only way to
 * clear them or move the page forward.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanix.aspiration.R
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_major_direction.*

/**
 * 描述：专业方向
 *
 */
class MajorDirectionFragment : BaseMVPCompatFragment<DefaultPresenter>(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var mAdapter: AcademyAdapter
    private var refreshing = false
    private var loadingMore = false
    private var page = 1
    private var headerView: TextView? = null
    private lateinit var majorId: String

    override fun getLayoutId(): Int {
        return R.layout.fragment_major_direction
    }

    override fun initPresenter(): DefaultPresenter {
        return DefaultPresenter()
    }

    override fun initUI(rootView: View?, savedInstanceState: Bundle?) {
        // The header must exist before setupRecyclerView runs, because addHeaderView is passed
        // this view.
        headerView = View.inflate(activity, R.layout.university_header, null) as TextView
        setupRecyclerView()

        // Throws if the bundle has no "majorId" entry. refreshData reads this lateinit field, so
        // it must be set before onResume runs.
        majorId = arguments!!.getString("majorId")!!
    }

    private fun loadMoreData() {
        // Skips the call while an earlier load-more is still marked active.
        if (loadingMore) return
        // While page is still 1, nothing has advanced it through setPage. The footer is then
        // marked as having no more data, and no request is sent.
        if (page == 1) {
            refreshLayout.setNoMoreData(true)
            return
        }
        loadingMore = true
        val params: HashMap<String,Any> = HashMap()
        params["id"] = majorId
        params["page"] = page
        // Each request asks for 10 items. The id, page and page size go into one untyped map that
        // getMajorSchools receives.
        params["pageSize"] = 10
        NetworkManager.getRetrofit().create(MajorApi::class.java)
                .getMajorSchools(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(MajorAcademyObserver(this,mRxManager))

    }

    // View lookup for the observers in unnamed.
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        mAdapter = AcademyAdapter(activity)
        recyclerView.adapter = mAdapter
        mAdapter.addHeaderView(headerView)
        mAdapter.setOnItemClickListener(MajorItemClickListener(this))
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
    }

    // Public so other classes can force a reload. A second call is ignored until refreshing has
    // been reset through setRefreshing.
    fun refreshData() {
        if (refreshing) return
        refreshing = true
        // The old rows are cleared and redrawn before the request, so the list stays empty until
        // the response arrives.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        val params: HashMap<String,Any> = HashMap()
        params["id"] = majorId
        params["page"] = page
        params["pageSize"] = 10
        NetworkManager.getRetrofit().create(MajorApi::class.java)
                .getMajorSchools(params)
                .compose(RxHelper.applySchedulers())
                .subscribe(MajorAcademyObserver2(this,mRxManager))

    }

    // These static accessors let other classes read and write the adapter, header, page and busy
    // flags. For the flags, these are the only way back to false.
    companion object Factory {
        // Static access for the listeners in unnamed.
        @JvmStatic fun activityOf(fragment: MajorDirectionFragment): Activity = fragment.activity
        @JvmStatic fun adapterOf(fragment: MajorDirectionFragment) = fragment.mAdapter
        @JvmStatic fun headerViewOf(fragment: MajorDirectionFragment) = fragment.headerView
        @JvmStatic fun pageOf(fragment: MajorDirectionFragment) = fragment.page
        @JvmStatic fun setPage(fragment: MajorDirectionFragment, page: Int) { fragment.page = page }
        @JvmStatic fun setLoadingMore(fragment: MajorDirectionFragment, loadingMore: Boolean) { fragment.loadingMore = loadingMore }
        @JvmStatic fun setRefreshing(fragment: MajorDirectionFragment, refreshing: Boolean) { fragment.refreshing = refreshing }
        fun newInstance(majorId: String): MajorDirectionFragment {
            val bundle = Bundle()
            bundle.putString("majorId", majorId)
            val fragment = MajorDirectionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
