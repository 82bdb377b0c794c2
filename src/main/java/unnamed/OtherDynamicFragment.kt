/*
 * Shows another user's posts in a paged RecyclerView with sticky time-line headers,
 * pull-to-refresh and load-more, fetching 10 items per page for the user id passed in the
 * arguments. initData builds the adapter and its listeners, and initUI wires the list and the
 * refresh layout and then asks the presenter for the user's profile. onResume, pull-to-refresh and
 * onMainPageInfo all go through updateDataList, which starts again from page 1. The isRefreshing
 * and isLoadingMore flags drop repeated requests until they are cleared through the companion's
 * setters. The companion's static accessors expose the private paging state, adapter and helpers
 * to the observer and listener classes that receive this fragment.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.chat.R
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.http.NetworkManager
import com.quasanix.common.manager.RxHelper
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.DividerItemDecoration
import com.quasanix.common.widget.sticky.StickyDecoration
import com.quasanix.md51schoollife.bean.MainPageInfoBean
import com.quasanix.md51schoollife.bean.PageDynamicBean
import com.quasanix.md51schoollife.http.ApiService
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.tauth.Tencent

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_other_dycamic_list.*

import org.greenrobot.eventbus.EventBus

/**
 * Describe:他人主页动态列表
 */
class OtherDynamicFragment : BaseMVPCompatFragment<CampusGoodsPresenter>(), OnRefreshListener,
        OnLoadMoreListener {

    /**
     * Page to request next. updateDataList resets it to 1, and loadMoreData refuses to fetch while
     * it is 1, so it must be advanced through setPageNum before paging can continue.
     */
    private var pageNum = 1
    /**
     * Set just before a request starts and cleared only through the companion setters; while a
     * flag stays true, its fetch method returns at once.
     */
    private var isRefreshing = false
    private var isLoadingMore = false
    private lateinit var dynamicListAdapter: DynamicAdapter
    private var reportDialog: Dialog? = null
    /**
     * lateinit: reading it before initData assigns it throws UninitializedPropertyAccessException,
     * and initRecyclerView and both fetch methods read it.
     */
    private lateinit var mId: String
    /**
     * Starts as "", so no "firstJoin" item is added until onMainPageInfo stores a value of exactly
     * 10 characters.
     */
    private var registerTime: String? = ""

    override fun getLayoutId(): Int {
        return com.quasanix.md51schoollife.R.layout.fragment_other_dycamic_list
    }

    override fun initData() {
        super.initData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The !! throws if the fragment has no arguments bundle, as newInstance supplies one; a
        // missing key gives "".
        mId = arguments!!.getString("user_id", "")
        // One SharePopup is created here and shared by every item click handled through
        // DynamicItemClickListener2.
        val popup = SharePopup(activity)
        dynamicListAdapter = DynamicAdapter(activity, false)
        dynamicListAdapter.setMOnChildClickListener(DynamicItemClickListener2(this, popup))
        dynamicListAdapter.setItemActionListener(ShareActionListener(this))
        dynamicListAdapter.setGoodsSelectListener(OtherDynamicGoodsSelectListener(this))

    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        initRecyclerView()
    }

    fun initRecyclerView() {
        // The sticky headers draw the time line from a StickyTimeAdapter bound to this fragment,
        // with dot, line and background colours and text sizes taken from resources.
        val decoration = StickyDecoration.Builder
                .init(activity, StickyTimeAdapter(this))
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
        recyclerView.addItemDecoration(decoration)

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = dynamicListAdapter
        // Added after the sticky decoration, so the 10-unit divider is a second, separate
        // decoration.
        recyclerView.addItemDecoration(DividerItemDecoration(activity).setColor(R.color.color_fafafa).setDividerHeight(10f))

        refreshLayout.setOnRefreshListener(this)
        refreshLayout.setOnLoadMoreListener(this)
        // Requests the shown user's profile. onMainPageInfo is the method that takes such a
        // profile, stores registerTime and refetches the list.
        mPresenter.loadOtherMainInfo(mId)
    }

    override fun initPresenter(): CampusGoodsPresenter {
        return CampusGoodsPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes activity results to the Tencent SDK so that QQ share outcomes reach
        // ShareUtils.sQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        updateDataList()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMoreData()
    }

    fun loadMoreData() {
        if (isLoadingMore) {  //防止抖动加载多次
            return
        }
        // While pageNum is still 1, load-more only marks the footer as "no more data", so a
        // refresh that never advances the page also ends paging.
        if (pageNum == 1) {
            refreshLayout.setNoMoreData(true)
            return
        }
        isLoadingMore = true
        val apiService = NetworkManager.getRetrofit().create(ApiService::class.java)
        // Fetches page pageNum with 10 items; LoadMoreObserver receives the fragment and
        // mRxManager.
        apiService.getHomePageTrends(mId, pageNum, 10)
                .compose(RxHelper.applySchedulers())
                .subscribe(LoadMoreObserver(this,mRxManager))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume refetches page 1; if a refresh is already running, the isRefreshing guard
        // drops this one.
        updateDataList()
    }

    fun updateDataList() {

        if (isRefreshing) {  //防止抖动刷新多次
            return
        }
        // Hides the empty-state view before the new result arrives.
        removePreviousView()
        isRefreshing = true
        pageNum = 1


        val apiService = NetworkManager.getRetrofit().create(ApiService::class.java)
        apiService.getHomePageTrends(mId, pageNum, 10)
                .compose(RxHelper.applySchedulers())
                .subscribe(DynamicRefreshObserver(this,mRxManager))


    }

    /**
     * Replaces the adapter's list only when registerTime has exactly 10 characters, first
     * appending a "firstJoin" item stamped with that time. With any other value the adapter is
     * left as it was.
     */
    private fun applyDataList(list: ArrayList<PageDynamicBean.Item>) {
        if (registerTime?.length == 10) {
            val item = PageDynamicBean.Item()
            item.majorGroup = "firstJoin"
            item.publishTime = registerTime
            // Inserting at list.size appends to the end, and it changes the caller's list in
            // place.
            list.add(list.size, item)
            dynamicListAdapter.resetList(list)
            dynamicListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Appends the same "firstJoin" marker directly to the adapter's current data, in place, under
     * the same 10-character check.
     */
    private fun appendJoinItem() {
        if (registerTime?.length == 10) {
            val dataSource = dynamicListAdapter.getDataSource()
            val item = PageDynamicBean.Item()
            item.majorGroup = "firstJoin"
            item.publishTime = registerTime
            dataSource.add(dataSource.size, item)
            dynamicListAdapter.notifyDataSetChanged()
        }
    }

    fun onMainPageInfo(bean: MainPageInfoBean) {
        registerTime = bean.registerTime
        updateDataList()
    }

    fun removePreviousView() {
        // dynamicEmptyView comes from the synthetic layout import, so this needs the fragment's
        // view to exist.
        dynamicEmptyView.visibility = View.GONE
    }

    private fun showReportDialog() {
        val datas = ResUtils.getStringArray(com.quasanix.work.R.array.report_options)
        val values = ResUtils.getStringArray(com.quasanix.work.R.array.report_options_key)
        // Shows only the labels from datas. Every option leads to the same thank-you toast and
        // dismissal.
        reportDialog = AlertListDialog.Builder(activity)
                .setData(datas)
                .setOnItemClickListener { _, _, _, _ ->
                    ToastUtils.showToast("感谢你的举报,我们收到了")
                    // reportDialog is assigned before the dialog can be shown, so it is set by the
                    // time a click runs.
                    reportDialog!!.dismiss()
                }.create()
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()
    }

    /**
     * Returns the first 4 characters, or "" for null or empty input; a non-empty string shorter
     * than 4 characters throws StringIndexOutOfBoundsException.
     */
    private fun parseYear(publishTime: String?): String {
        return if (publishTime.isNullOrEmpty()) {
            ""
        } else {
            publishTime.substring(0, 4)
        }
    }

    /**
     * Takes characters 5–6 and drops a leading zero: "YYYY-03-DD" gives "3", while "YYYY-11-DD"
     * gives "11". Null or empty input gives "".
     */
    private fun parseMonth(publishTime: String?): String {
        return if (publishTime.isNullOrEmpty()) {
            ""
        } else {
            val s = publishTime.substring(5, 6)
            if ("0" == s) {
                publishTime.substring(6, 7)
            } else {
                publishTime.substring(5, 7)
            }
        }
    }

    /**
     * Returns characters 8–9 and keeps any leading zero, so "YYYY-MM-05" gives "05"; the string
     * needs at least 10 characters.
     */
    private fun parseDay(publishTime: String?): String {
        return if (publishTime.isNullOrEmpty()) {
            ""
        } else {
            publishTime.substring(8, 10)
        }
    }

    /**
     * Opens the commodity detail route through ARouter, passing the goods and campus ids as string
     * extras.
     */
    fun openCommodityDetail(goodId: String, campusId: String) {
        ARouter.getInstance().build("/app/commodityDetail")
                .withString("goodsId", goodId)
                .withString("campusId", campusId)
                .navigation()
    }

    /**
     * Returns null when the fragment has no view, either before it is created or after it is
     * destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        // Read by the list's observers, sticky headers and click listeners
        @JvmStatic
        fun getActivity7(fragment: OtherDynamicFragment): Activity? = fragment.activity

        @JvmStatic
        fun getReportDialog(fragment: OtherDynamicFragment) = fragment.reportDialog

        @JvmStatic
        fun invokeShowReportDialog(fragment: OtherDynamicFragment) = fragment.showReportDialog()

        @JvmStatic
        fun getDynamicListAdapter(fragment: OtherDynamicFragment) = fragment.dynamicListAdapter

        @JvmStatic
        fun getPageNum(fragment: OtherDynamicFragment) = fragment.pageNum

        // Observers advance the page here; until it moves past 1, loadMoreData will not fetch.
        @JvmStatic
        fun setPageNum(fragment: OtherDynamicFragment, pageNum: Int) {
            fragment.pageNum = pageNum
        }

        // The loading and refreshing flags must be reset here after a request finishes, or their
        // guards block later fetches.
        @JvmStatic
        fun setLoadingMore(fragment: OtherDynamicFragment, loading: Boolean) {
            fragment.isLoadingMore = loading
        }

        @JvmStatic
        fun setRefreshing(fragment: OtherDynamicFragment, refreshing: Boolean) {
            fragment.isRefreshing = refreshing
        }

        @JvmStatic
        fun appendJoinItem(fragment: OtherDynamicFragment) = fragment.appendJoinItem()

        @JvmStatic
        fun applyDataList(fragment: OtherDynamicFragment, list: ArrayList<PageDynamicBean.Item>) = fragment.applyDataList(list)

        // These wrappers take a non-null String and forward it to the private date parsers above.
        @JvmStatic
        fun parseYear(fragment: OtherDynamicFragment, publishTime: String) = fragment.parseYear(publishTime)

        @JvmStatic
        fun parseMonth(fragment: OtherDynamicFragment, publishTime: String) = fragment.parseMonth(publishTime)

        @JvmStatic
        fun parseDay(fragment: OtherDynamicFragment, publishTime: String) = fragment.parseDay(publishTime)

        /**
         * 拼装fragment界面数据
         */
        fun newInstance(id: String): OtherDynamicFragment {
            // The "user_id" key must match the one initData reads.
            val bundle = Bundle()
            bundle.putString("user_id", id)
            val goodsFragment = OtherDynamicFragment()
            goodsFragment.arguments = bundle
            return goodsFragment
        }
    }

}
