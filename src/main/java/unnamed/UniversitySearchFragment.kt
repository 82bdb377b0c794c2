/*
 * Lists universities in pages of 20, with search filters kept in the params map sent to the
 * presenter on each load. page holds the next page to request: showSearchResult advances it after
 * a full page and turns load-more off after a short one. Refresh and applyFilter restart at page
 * 1, and applyFilter reports params.size to UniversitySearchHomeActivity for its filter icon.
 * Tapping a row opens UniversityMainPageActivity with that school's id.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.UniversitySearchBean
import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity
import com.quasanix.aspiration.modules.university.activity.UniversitySearchHomeActivity
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.utils.StringUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.fragment_hot_search.*

/**
 *
 * 搜索列表界面
 */
class UniversitySearchFragment : BaseMVPCompatFragment<UniversitySearchPresenter>(), OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    private var page = 1
    lateinit var listAdapter: UniversitySearchAdapter
    // The page value is copied in at creation, so later changes to page must be written back into
    // params, as onLoadMore and onRefresh do.
    var params: MutableMap<String, Any> = mutableMapOf("isHot" to 1, "page" to page, "pageSize" to 20)
    var emptyView: View? = null

    fun showSearchResult(bean: CommonDataListBean<UniversitySearchBean>?) {
        // Both calls run on every reply, ending whichever animation is active.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        // An empty or null first page clears the list and shows the empty view; a null bean on a
        // later page returns without disabling load-more.
        if (bean?.items.isNullOrEmpty() && page == 1) {
            listAdapter.setNewData(ArrayList())
            listAdapter.setEmptyView(emptyView)
            return
        }
        if (bean == null) return
        if (page == 1) {
            listAdapter.setNewData(bean!!.items)
        } else {
            listAdapter.addData(bean!!.items)
        }

        // 20 matches the pageSize sent: 20 items move page from 1 to 2, while 7 items turn
        // load-more off and leave page unchanged.
        if (bean.items.size < 20) {
            refreshLayout.setEnableLoadMore(false)
        } else {
            page++
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_hot_search
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        emptyView = View.inflate(activity, R.layout.aspir_empty_view, null)
        listAdapter = UniversitySearchAdapter(false)
        recycler_all.adapter = listAdapter
        listAdapter.onItemClickListener = this
        refreshLayout.setOnRefreshLoadMoreListener(this)
        mPresenter.loadUniversityList(params)
        tv_question.setOnClickListener(unnamed.UniversitySearchDataDialogClickListener(this))
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Passes the tapped row's schoolId as the "schoolId" extra.
        startActivity(Intent(activity, UniversityMainPageActivity::class.java).putExtra("schoolId", (listAdapter.data[position]).schoolId))
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        params["page"] = page
        mPresenter.loadUniversityList(params)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.setEnableLoadMore(true)
        page = 1
        params["page"] = 1
        mPresenter.loadUniversityList(params)
    }

    /**
     * 筛选条件列表，为空时候表示移除，否则表示添加   k-v
     */
    fun applyFilter(param: Map<String, Any>) {
        // A value whose string is empty removes its key, any other value sets it: {"province": ""}
        // drops province, {"province": 5} sets it.
        param.map { (t, u) ->
            if (StringUtils.isEmpty(u.toString())) params.remove(t)
            else params[t] = u
        }
        refreshLayout.setEnableLoadMore(true)
        page = 1
        params["page"] = 1
        mPresenter.loadUniversityList(params)
        (activity as UniversitySearchHomeActivity).updateFilterIcon(params.size)
    }

    override fun initPresenter(): UniversitySearchPresenter {
        return UniversitySearchPresenter()
    }

    companion object {
        // Static access for the listeners in unnamed.
        @JvmStatic fun getHostActivity(fragment: UniversitySearchFragment): Activity = fragment.activity
    }
}
