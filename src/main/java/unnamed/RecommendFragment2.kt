/*
 * Shows a paged feed from `TrendsPresenter2`, 20 items per page, through `RecommendAdapter2`, with
 * pull-to-refresh and load-more. `showRecommendHomeList` replaces the list for page 1 and appends
 * for later pages. When `isUpdating` is set, it only redraws the row at `updateIndex`. The
 * companion's static accessors let outside helpers set `updateIndex`, `isUpdating`, `reportId` and
 * `reportReason`. `onStart` then calls `loadTrendsCount` once, and `showTrend` writes the returned
 * counts into the row at `updateIndex`. `pageNo` is stepped back when a later page comes back
 * empty or the network fails, so the same page is asked for again.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.RecommendHomeBeans
import com.quasanix.md51schoollife.bean.TrendBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tauth.Tencent

import kotlinx.android.synthetic.main.fragment_watch_list.*

import org.greenrobot.eventbus.EventBus

class RecommendFragment2 : BaseMVPCompatFragment<TrendsPresenter2>(), RecommendHomeView {


    private lateinit var recommendAdapter: RecommendAdapter2


    /**
     * Milliseconds passed to `finishLoadMore` and `finishRefresh`, so the indicator closes half a
     * second after the request is sent rather than when data arrives.
     */
    private val refreshDelay = 500
    /**
     * -1 means no row is chosen; `showTrend` indexes the adapter's data with it, so it must hold a
     * valid position before a trend result arrives.
     */
    private var updateIndex: Int = -1
    /**
     * Set from outside through the companion. It makes `onStart` fetch trend counts and makes the
     * next `showRecommendHomeList` redraw one row instead of changing the list.
     */
    private var isUpdating: Boolean = false
    /**
     * Holds the time of the last accepted pull-to-refresh; `onRefresh` drops pulls that come
     * within 500 ms of it.
     */
    private var lastUpdateTime: Long = 0

    /**
     * 1-based page number sent with every list request.
     */
    private var pageNo: Int = 1
    private var reportDialog: Dialog? = null
    private var reportId: String = ""
    private var reportReason = ""

    override fun getLayoutId(): Int = R.layout.fragment_watch_list

    override fun initPresenter(): TrendsPresenter2 = TrendsPresenter2()


    override fun initData() {
        super.initData()

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)



    }
    override fun initUI(view: View?, bundle: Bundle?) {
        initViews()
        loadData()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the activity result to the Tencent SDK so the QQ share listener gets the outcome
        // of a share.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The flag is cleared before the request, so each time it is set produces a single
        // `loadTrendsCount` call.
        if (isUpdating) {
            isUpdating = false
            mPresenter.loadTrendsCount(reportId, reportReason)
        }

    }

    private fun initViews() {

        // One popup is created per view and shared by every row's click handling.
        val sharePopup = SharePopup(activity!!)

        recommendAdapter = RecommendAdapter2(activity)
        rv_watch.layoutManager = LinearLayoutManager(activity)
        rv_watch.adapter = recommendAdapter

        recommendAdapter.setMOnChildClickListener(RecommendChildClickListener(this, sharePopup))

        refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Clearing the flag makes the incoming page be appended rather than treated as a
                // single-row update.
                isUpdating = false
                pageNo++
                refreshLayout.finishLoadMore(refreshDelay)
                mPresenter.loadFollowHome(pageNo, 20)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // For example, a second pull 300 ms after the first returns here without resetting
                // `pageNo` or sending a request.
                if (System.currentTimeMillis() - lastUpdateTime < 500)
                    return
                lastUpdateTime = System.currentTimeMillis()
                // A refresh re-enables load-more after an earlier empty page switched it off.
                refreshLayout.setNoMoreData(false)
                pageNo = 1
                refreshLayout.finishRefresh(refreshDelay)
                mPresenter.loadFollowHome(pageNo, 20)
            }
        })


    }

    fun loadData() {
        mPresenter.loadFollowHome(pageNo, 20)
    }


    override fun showRecommendHomeList(mHomeBean: CommonDataListBean<RecommendHomeBeans>) {

        // In update mode the items in the response are ignored and only row `updateIndex` is
        // redrawn.
        if (isUpdating) {
            isUpdating = false
            recommendAdapter.notifyItemChanged(updateIndex)
        } else {
            if (pageNo > 1) {
                if (mHomeBean.items.isEmpty()) {
                    // For example, page 3 coming back empty sets `pageNo` back to 2 and stops
                    // further load-more until the next refresh.
                    pageNo--
                    refresh.setNoMoreData(true)
                } else
                    recommendAdapter.addList(mHomeBean.items as ArrayList<RecommendHomeBeans>)
            } else {
                // Only page 1 controls the empty-state view; later pages never hide or show it.
                rl_empty.visibility = if (mHomeBean.items.size > 0) View.GONE else View.VISIBLE
                recommendAdapter.resetList(mHomeBean.items as ArrayList<RecommendHomeBeans>)
            }
        }


    }


    override fun showTrend(mTrendBean: TrendBean) {

        // Overwrites the counts of the row at `updateIndex`. `Integer.parseInt` throws if a count
        // from the bean is not a plain integer.
        val dataSource = recommendAdapter.dataSource

        (dataSource[updateIndex] as RecommendHomeBeans).trends.readCount = Integer.parseInt(mTrendBean.readCount)
        (dataSource[updateIndex] as RecommendHomeBeans).trends.likeCount = Integer.parseInt(mTrendBean.likeCount)
        (dataSource[updateIndex] as RecommendHomeBeans).trends.commentCount = Integer.parseInt(mTrendBean.commentCount)
        (dataSource[updateIndex] as RecommendHomeBeans).trends.isFavourite = mTrendBean.isFavourite

        // Only rows of type "ACTIVITY" also get their participant avatars and participant count
        // replaced.
        if ((dataSource[updateIndex] as RecommendHomeBeans).type.equals("ACTIVITY")) {
            //参与人数变化
            val parts = mTrendBean.parts
            val imgUrls = ArrayList<String>()
            // Keeps the avatars in the order of `parts`, one URL per participant.
            for (i in parts.indices) {
                imgUrls.add(parts[i].partUserLogo)
            }
            (dataSource[updateIndex] as RecommendHomeBeans).trends.partActivityshortCuts = imgUrls
            (dataSource[updateIndex] as RecommendHomeBeans).trends.activityBO.partNums = mTrendBean.partsNum

        }

        recommendAdapter.notifyItemChanged(updateIndex)

    }

    /**
     * Used here to confirm a finished report with a toast.
     */
    override fun showEmptyView() {
        ToastUtils.showToast(R.string.success_report)
    }

    /**
     * Undoes the increment from `onLoadMore`. For example, a failed request for page 4 sets
     * `pageNo` back to 3, so the next load-more asks for page 4 again.
     */
    override fun showNetworkError() {
        if (pageNo > 1)
            pageNo--
    }

    private fun showReportDialog(objid: String) {

        // The labels fill the dialog, and the key array is handed to the item listener together
        // with the reported object's id.
        val data = ResUtils.getStringArray(com.quasanix.work.R.array.report_options)
        val dataKey = ResUtils.getStringArray(com.quasanix.work.R.array.report_options_key)


        reportDialog = AlertListDialog.Builder(activity).setData(data)
                .setOnItemClickListener(ReportReasonItemClickListener(this, objid, dataKey)).create()

        // Tapping outside dismisses the dialog. The instance is kept in `reportDialog` so
        // `getReportDialog` can reach it from outside.
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()

    }



    /** Reached from the Java helpers of this screen (RecommendChildClickListener and the others). */
    companion object {
        @JvmStatic fun getHostActivity(f: RecommendFragment2) = f.activity
        @JvmStatic fun getRecommendAdapter(f: RecommendFragment2) = f.recommendAdapter
        @JvmStatic fun getReportDialog(f: RecommendFragment2) = f.reportDialog
        @JvmStatic fun getRefreshDelay(f: RecommendFragment2) = f.refreshDelay
        @JvmStatic fun getLastUpdateTime(f: RecommendFragment2) = f.lastUpdateTime
        @JvmStatic fun getReportId(f: RecommendFragment2) = f.reportId
        /**
         * Lets outside code move the start of the 500 ms window that `onRefresh` uses to drop
         * repeated pulls.
         */
        @JvmStatic fun setLastUpdateTime(f: RecommendFragment2, value: Long) { f.lastUpdateTime = value }
        @JvmStatic fun setReportId(f: RecommendFragment2, value: String) { f.reportId = value }
        @JvmStatic fun setReportReason(f: RecommendFragment2, value: String) { f.reportReason = value }
        @JvmStatic fun setUpdateIndex(f: RecommendFragment2, value: Int) { f.updateIndex = value }
        @JvmStatic fun setUpdating(f: RecommendFragment2, value: Boolean) { f.isUpdating = value }
        /**
         * Opens the report dialog for the given object id on behalf of code outside the class.
         */
        @JvmStatic fun showReportDialogOf(f: RecommendFragment2, id: String) = f.showReportDialog(id)
        @JvmStatic fun getPageNo(f: RecommendFragment2) = f.pageNo
        @JvmStatic fun setPageNo(f: RecommendFragment2, value: Int) { f.pageNo = value }
    }

}
