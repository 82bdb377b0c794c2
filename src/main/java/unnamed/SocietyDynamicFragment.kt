/*
 * Shows a society's activity feed as a timeline with sticky date headers, loaded ten items per
 * page by orgId. initData reads orgID, createTime and orgName from the arguments and builds the
 * adapter and its listeners. initUI then sets up the list and starts the first load. A refresh
 * also runs on every resume and pull-down, while load-more runs on pull-up. The companion exposes
 * the page, busy flags, adapter, dialog and helpers so other classes can update the list. If
 * createTime is exactly 10 characters long, an extra "firstJoin" item built from it is added at
 * the end of the list.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.quasanix.chat.R
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.sticky.StickyDecoration
import com.quasanix.md51schoollife.bean.PageDynamicBean
import com.quasanix.md51schoollife.http.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.tauth.Tencent
import kotlinx.android.synthetic.main.fragment_dycamic_society.*

/**
 * 社团动态
 */
class SocietyDynamicFragment : BaseMVPCompatFragment<SocietyDynamicLikePresenter>(), OnRefreshListener, OnLoadMoreListener {
    private lateinit var dynamicListAdapter: SocietyDynamicAdapter
    private var dialog: Dialog? = null
    private var refreshing = false
    private var loadingMore = false
    private var page = 1
    // These start as empty strings and are replaced from the arguments in initData.
    var orgId:String? = ""
    var createTime:String? = ""
    var orgName:String? = ""

    override fun getLayoutId(): Int {
        return com.quasanix.md51schoollife.R.layout.fragment_dycamic_society
    }

    override fun initPresenter(): SocietyDynamicLikePresenter {
        return SocietyDynamicLikePresenter()
    }
    override fun initData() {
        super.initData()
        val mShareActionUtils = SharePopup(activity)
        // The two-argument getString returns "" when the key is absent, so the later orgName!!
        // does not throw for a missing entry.
        orgId = arguments!!.getString("orgID", "")
        createTime = arguments!!.getString("createTime", "")
        orgName = arguments!!.getString("orgName", "")
        // The adapter is created here, not in initUI. initRecyclerView needs it, so initData has
        // to run first, or the lateinit access will throw.
        dynamicListAdapter = SocietyDynamicAdapter(activity, orgName!!)
        dynamicListAdapter.setMOnChildClickListener(DynamicItemClickListener(this, mShareActionUtils))
        dynamicListAdapter.setListener(ArticleMomentSelectListener(this))
    }

    private fun initRecyclerView() {
        /** 设置标题栏样式  */
        val sticky = StickyDecoration.Builder
                .init(activity, PublishTimeStickyListener(this))
                .setTextColor(Color.BLACK)
                .isShowTimeLine(true)
                .setSubTextSize(ResUtils.getDimen(R.dimen.dp12))
                .setTextSize(ResUtils.getDimen(R.dimen.dp20))
                .setYearTextSize(ResUtils.getDimen(R.dimen.dp24))
                .setDotWidth(ResUtils.getDimen(R.dimen.dp3))
                .setDotColor(ResUtils.getColor(R.color.color_f7c341))
                .setTimeLineColor(ResUtils.getColor(R.color.color_eeeeee))
                .setBackgroundColor(ResUtils.getColor(R.color.color_f8f8f7))
                .setStickyMarginTop(0)
                .build()
        // The decoration draws the sticky date headers. Each date is supplied by
        // PublishTimeStickyListener, which is given this fragment.
        recyclerView.addItemDecoration(sticky)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        //设置适配器
        recyclerView.adapter = dynamicListAdapter
        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // This starts the first load. The refresh from onResume right after it is dropped while
        // refreshing is still true.
        updateDataList()
    }


    override fun initUI(rootView: View?, savedInstanceState: Bundle?) {
        initRecyclerView()
    }

    private fun appendCreateTimeItem() {
        // A null createTime also fails this length test, so no "firstJoin" item is added.
        if (createTime?.length != 10) return
        val dataSource = dynamicListAdapter.getDataSource()
        val item = PageDynamicBean.Item()
        item.majorGroup = "firstJoin"
        item.requestType = "mine"
        item.publishTime = createTime
        // Inserting at the current size appends the item, so it always comes after the loaded
        // entries.
        dataSource.add(dataSource.size, item)
        dynamicListAdapter.notifyDataSetChanged()
    }

    fun doNothing() {}

    private fun updateDataList() {
        if (refreshing) return
        // The empty-state view is hidden before each reload.
        removePreviousView()
        refreshing = true
        page = 1
        // Always asks for page 1 with a page size of 10, after resetting page.
        val call = NetworkManager.getRetrofit().create(ApiService::class.java).getSocietyHomeTrends(orgId, page, 10)
        call.compose(RxHelper.applySchedulers()).subscribe(PageDynamicObserver2(this, mRxManager))
    }

    // When createTime is not exactly 10 characters, this returns before resetList. The adapter
    // then keeps its old rows, and the given list is not shown by this call.
    private fun resetWithCreateTimeItem(list: ArrayList<PageDynamicBean.Item>) {
        if (createTime?.length != 10) return
        val item = PageDynamicBean.Item()
        item.majorGroup = "firstJoin"
        item.requestType = "mine"
        item.publishTime = createTime
        list.add(list.size, item)
        dynamicListAdapter.resetList(list)
        dynamicListAdapter.notifyDataSetChanged()
    }

    private fun removePreviousView() {
        dynamicEmptyView.visibility = View.GONE
    }

    private fun loadMoreData() {
        if (loadingMore) return
        // As in the other paged lists, load-more waits until page has been moved past 1 through
        // setPage. Until then, it only marks the footer as having no more data.
        if (page == 1) {
            refreshLayout.setNoMoreData(true)
            return
        }
        loadingMore = true
        val call = NetworkManager.getRetrofit().create(ApiService::class.java).getSocietyHomeTrends(orgId, page, 10)
        call.compose(RxHelper.applySchedulers()).subscribe(PageDynamicObserver(this, mRxManager))

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        updateDataList()
    }

    override fun onResume() {
        super.onResume()
        updateDataList()
    }

    fun showReportDialog() {
        // Only the labels array is given to the dialog. The order of the list decides which entry
        // each click position refers to.
        val data = ResUtils.getStringArray(com.quasanix.work.R.array.report_options)
        val dataValues = ResUtils.getStringArray(com.quasanix.work.R.array.report_options_key)
        val builder: AlertListDialog.Builder = AlertListDialog.Builder(activity)
                .setData(data)
                .setOnItemClickListener(DialogItemClickListener(this))
        // The dialog is kept in a field so that dialogOf can reach it, for example to dismiss it
        // from the click listener.
        dialog = builder.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
    }


    companion object Factory {
        @JvmStatic
        fun newInstance(orgID: String, createTime: String, orgName: String ): SocietyDynamicFragment {
            val bundle = Bundle()
            bundle.putString("orgID", orgID)
            bundle.putString("createTime", createTime)
            bundle.putString("orgName", orgName)
            val fragment = SocietyDynamicFragment()
            fragment.arguments = bundle
            return fragment
        }

        // Accessors through which the Java listener and observer classes reach this fragment.
        @JvmStatic fun activityOf(f: SocietyDynamicFragment) = f.activity
        @JvmStatic fun getAdapter(f: SocietyDynamicFragment) = f.dynamicListAdapter
        @JvmStatic fun adapterOf(f: SocietyDynamicFragment) = f.dynamicListAdapter
        @JvmStatic fun getPage(f: SocietyDynamicFragment) = f.page
        @JvmStatic fun pageOf(f: SocietyDynamicFragment) = f.page
        @JvmStatic fun setPage(f: SocietyDynamicFragment, page: Int) { f.page = page }
        @JvmStatic fun setRefreshing(f: SocietyDynamicFragment, refreshing: Boolean) { f.refreshing = refreshing }
        @JvmStatic fun setLoadingMore(f: SocietyDynamicFragment, loadingMore: Boolean) { f.loadingMore = loadingMore }
        @JvmStatic fun resetWithCreateTimeItem(f: SocietyDynamicFragment, list: ArrayList<PageDynamicBean.Item>) = f.resetWithCreateTimeItem(list)
        @JvmStatic fun appendCreateTimeItemOf(f: SocietyDynamicFragment) = f.appendCreateTimeItem()
        @JvmStatic fun showReportDialogOf(f: SocietyDynamicFragment) = f.showReportDialog()
        @JvmStatic fun dialogOf(f: SocietyDynamicFragment) = f.dialog
        /**
         * The helpers below turn the extracted text into an Int. Empty or non-numeric text gives
         * 0, for example 0 for a null input.
         */
        @JvmStatic fun extractYearOf(f: SocietyDynamicFragment, s: String?) = f.extractYear(s).toIntOrNull() ?: 0
        @JvmStatic fun extractMonthOf(f: SocietyDynamicFragment, s: String?) = f.extractMonth(s).toIntOrNull() ?: 0
        @JvmStatic fun extractDayOf(f: SocietyDynamicFragment, s: String?) = f.extractDay(s).toIntOrNull() ?: 0

    }

    // Returns the first four characters. A non-empty string shorter than 4 characters throws.
    private fun extractYear(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        return s.substring(0, 4)
    }

    // Reads characters 5 and 6. When character 5 is "0", only character 6 is kept, so "03" becomes
    // "3" while "11" stays "11". A non-empty input shorter than 7 characters throws.
    private fun extractMonth(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        var sub = s.substring(5, 6)
        if ("0" == sub) {
            sub = s.substring(6, 7)
        } else {
            sub = s.substring(5, 7)
        }
        return sub
    }


    // Returns characters 8 and 9, so "07" becomes 7 after extractDayOf parses it. A non-empty
    // input shorter than 10 characters throws.
    private fun extractDay(s: String?): String {
        if (s == null || s.isEmpty()) return ""
        return s.substring(8, 10)
    }

    // Passes the result to the Tencent SDK so that QQ share callbacks reach
    // ShareUtils.sQQShareListener after sharing from this screen.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
