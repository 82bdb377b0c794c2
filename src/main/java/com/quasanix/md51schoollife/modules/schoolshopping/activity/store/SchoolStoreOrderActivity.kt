/*
 * Lists a store's sell orders in a paged, refreshable list with a search box that filters by goods
 * name. Every load goes through mPresenter.loadSellOrders with the single shared queryParams map.
 * Its "page" and "goodName" entries are changed in place before each call. showOrders takes a
 * result list and uses pageIndex to decide whether to replace or append. Search text arrives as
 * message 17 on searchHandler, which holds the activity only weakly and calls searchGoods.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store

import android.os.Bundle
import android.os.Handler
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.StoreOrderGoods
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import java.lang.ref.WeakReference

import kotlinx.android.synthetic.main.activity_school_store_order.*

import unnamed.SchoolStoreOrderPresenter
import unnamed.StoreOrderGoodsAdapter
import unnamed.StoreOrderItemClickListener
import unnamed.StoreOrderItemDecoration
import unnamed.StoreOrderSearchTextWatcher

@Route(path = "/app/school/storeOrder")
class SchoolStoreOrderActivity : BaseMVPCompatActivity<SchoolStoreOrderPresenter>(),
    OnRefreshLoadMoreListener {
    /**
     * Created in initData, so it must not be used before that runs; onDestroy relies on it being
     * set.
     */
    lateinit var searchHandler: Companion.SearchHandler
    var orderAdapter: StoreOrderGoodsAdapter? = null
    /**
     * Number of the next page to request. It is reset to 1 for a refresh or a new search and
     * advanced by showOrders only after a full page.
     */
    var pageIndex = 1
    /**
     * "page" captures pageIndex's value of 1 at construction only, so later pages must be written
     * into the map explicitly, as onLoadMore and onRefresh do. The pageSize of 15 must match the
     * 15 checked in showOrders.
     */
    val queryParams: MutableMap<String, Any> = mutableMapOf(
        "page" to pageIndex,
        "pageSize" to 15,
        "app" to true,
        "goodName" to ""
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_school_store_order
    }

    override fun getTitleText(): String {
        return "订单列表"
    }

    override fun initPresenter(): SchoolStoreOrderPresenter {
        return SchoolStoreOrderPresenter()
    }

    override fun initData() {
        super.initData()
        searchHandler = Companion.SearchHandler(WeakReference(this))
        recycler_order.addItemDecoration(StoreOrderItemDecoration(this))
        orderAdapter = StoreOrderGoodsAdapter()
        // Turns off the adapter's own load-more, so paging is driven only by refreshLayout's
        // listener.
        orderAdapter!!.setEnableLoadMore(false)
        orderAdapter!!.setOnItemClickListener(StoreOrderItemClickListener(this))
        recycler_order.adapter = orderAdapter
        queryParams["storeIds"] = intent.getStringExtra("storeId")
        // The first load asks for page 1 with an empty goodName and this store's id.
        mPresenter.loadSellOrders(queryParams)
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.setStatusBarLightMode(this)
        refreshLayout.setOnRefreshLoadMoreListener(this)
        et_search.addTextChangedListener(StoreOrderSearchTextWatcher(this))
    }

    fun showOrders(orderInfo: List<StoreOrderGoods>) {
        // Both indicators are finished whichever action started the load, since only one shared
        // callback receives results.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (pageIndex == 1) {
            orderAdapter?.setNewData(orderInfo)
        } else {
            orderAdapter?.addData(orderInfo)
        }
        // A page shorter than 15 rows is taken as the last one. Example: page 1 returns 15 rows,
        // so load-more stays on and pageIndex becomes 2. The next onLoadMore requests page 2; if 7
        // rows come back they are appended, load-more turns off and pageIndex stays 2.
        if (orderInfo.size < 15) {
            refreshLayout.isEnableLoadMore = false
        } else {
            refreshLayout.isEnableLoadMore = true
            pageIndex++
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        queryParams.clear()
        // Drops any pending search message, so searchGoods is not run for a destroyed screen.
        searchHandler.removeMessages(17)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Sends the pageIndex advanced by the last full page, so this page follows the rows
        // already shown.
        queryParams["page"] = pageIndex
        mPresenter.loadSellOrders(queryParams)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Resetting before the request makes showOrders replace the list instead of appending to
        // it.
        pageIndex = 1
        queryParams["page"] = 1
        mPresenter.loadSellOrders(queryParams)
    }

    private fun searchGoods(text: String) {
        // Skips the request when the text equals the goodName already queried, so repeated
        // identical messages cause no reload.
        if (queryParams["goodName"] == text)
            return
        // Resetting to page 1 makes showOrders replace the list rather than append the new
        // keyword's results to the old ones.
        pageIndex = 1
        queryParams["page"] = 1
        queryParams["goodName"] = text
        mPresenter.loadSellOrders(queryParams)
    }

    companion object {
        // accessors for the listeners in package unnamed
        @JvmStatic fun getAdapterOf(a: SchoolStoreOrderActivity) = a.orderAdapter
        @JvmStatic fun getActivityOf(a: SchoolStoreOrderActivity): android.app.Activity = a.activity

        /**
         * Handler() with no argument binds to the looper of the thread that creates it, here the
         * one running initData. The WeakReference lets the activity be collected while messages
         * are still queued; a cleared reference turns the message into a no-op.
         */
        class SearchHandler(val activityRef: WeakReference<SchoolStoreOrderActivity>) :
            Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Message 17 carries the search text to query
                if (msg.what == 17) {
                    // For message 17, obj must be a String or this cast throws.
                    val str = msg.obj as String
                    activityRef.get()?.run {
                        searchGoods(str)
                    }
                }
            }
        }
    }
}
