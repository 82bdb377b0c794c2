/*
 * Shows a paged list of recommended trends filtered by a school or major id, loaded through
 * TrendsPresenter and drawn by RecommendAdapter2. initUI reads the "type" and "queryId" arguments,
 * puts schoolId or majorId into requestParams, builds the list and asks for page 1.
 * showRecommendList then either replaces the list on page 1 or appends later pages. Click and
 * refresh helpers reach private state through the companion object: they set updateIndex,
 * targetId, targetType and needsReload, so that onStart can ask the presenter for fresh counts of
 * that one item and showTrend can write them back into its row.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.RecommendHomeBeans
import com.quasanix.md51schoollife.bean.TrendBean
import com.tencent.tauth.Tencent
import kotlinx.android.synthetic.main.fragment_aspi_moment.*
import org.greenrobot.eventbus.EventBus

@Route(path = "/app/dynamic/aspiration")
class RecommendFragment : BaseMVPCompatFragment<TrendsPresenter>(), RecommendTrendView {

    private var lastRequestTime: Long = 0

    /**
     * Set through setNeedsReload and cleared by whichever of onStart or showRecommendList sees it
     * first, so each setting triggers at most one reload.
     */
    private var needsReload = false

    private var reportDialog: Dialog? = null

    private lateinit var recommendAdapter: RecommendAdapter2

    private val maxCount = 500

    /**
     * Adapter position of the row being refreshed. It is -1 until a helper sets it, and showTrend
     * and showRecommendList index with it, so it must hold a valid position by then.
     */
    private var updateIndex: Int = -1
    private var targetId: String = ""
    private var targetType: String = ""
    private var dynamicType = ""
    private var queryId = ""

    /**
     * One-based page number of the last page requested. It goes back down by one when a later page
     * comes back empty.
     */
    private var pageNum = 1
    /**
     * The map holds a copy of pageNum's value and not a link to it, so loadRecommendPage writes
     * "page" again before every request.
     */
    private val requestParams = mutableMapOf<String, Any>(
            "page" to pageNum,
            "pageSize" to 10
    )

    override fun onLoadComplete() {
        // The empty view is shown only while the first page is loaded.
        rl_empty.visibility = if (pageNum == 1) View.VISIBLE else View.GONE
    }

    override fun initData() {
        super.initData()
        // EventBus throws if the same subscriber registers twice, so initData can be called again
        // without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // The "type" argument is required, and the !! throws if it is missing.
        dynamicType = arguments!!.getString("type")!!
        // Without a queryId, initUI returns before the list is set up and before anything is
        // requested.
        queryId = arguments?.getString("queryId") ?: return
        // Only "university" filters by schoolId; every other type filters by majorId.
        if (dynamicType == "university") {
            requestParams["schoolId"] = queryId
        } else {
            requestParams["majorId"] = queryId
        }
        initRecyclerView()
        loadRecommendPage()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result to the Tencent SDK so that QQ share callbacks reach
        // ShareUtils.sQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    /**
     * 需要时重新加载目标动态的数据
     */
    override fun onStart() {
        super.onStart()
        if (needsReload) {
            needsReload = false
            mPresenter.loadTrendsCount(targetId, targetType)
        }
    }

    private fun initRecyclerView() {
        val sharePopup = SharePopup(activity!!)

        recommendAdapter = RecommendAdapter2(activity)
        //进行判断 未完善信息的 屏幕出遮罩
        val info = UserManager.getUserInfo()
        // The cover is shown when the user's schoolId is empty.
        recommendAdapter.coverVisible = StringUtils.isEmpty(info.schoolId)
        rv_watch.layoutManager = LinearLayoutManager(activity)
        rv_watch.adapter = recommendAdapter
        // Both handlers get the fragment itself and change its state through the companion
        // accessors.
        recommendAdapter.setMOnChildClickListener(ChildClickHandler(this, sharePopup))
        refresh.setOnRefreshLoadMoreListener(RefreshLoadMoreListener3(this))
    }

    fun loadRecommendPage() {
        // For example, after a helper calls setPageNum(f, 3), this line sets "page" to 3 before
        // the presenter call.
        requestParams["page"] = pageNum
        mPresenter.loadTrends(dynamicType, requestParams)
    }

    /**
     * 完善信息提示
     */
    private fun showCompleteInfoTip() {
        AlertDialog.Builder(activity)
                .setTitle("执行该操作需要先完善信息")
                .setPositiveButton("取消", DismissDialogListener.INSTANCE)
                .setNegativeButton("去完善", CompleteInfoDialogListener.instance)
                .create()
                .show()
    }

    override fun showEmptyState() {
        ToastUtils.showToast(R.string.success_report)
    }

    override fun refreshList() {
    }

    override fun initPresenter(): TrendsPresenter {
        return TrendsPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_aspi_moment
    }

    private fun showReportDialog(trendId: String) {
        // The labels and the keys are used in parallel by index, so both arrays must have the same
        // order and length.
        val option = ResUtils.getStringArray(com.quasanix.work.R.array.report_options)
        val optionKeys = ResUtils.getStringArray(com.quasanix.work.R.array.report_options_key)
        reportDialog = AlertListDialog.Builder(activity)
                .setData(option)
                .setOnItemClickListener(ReasonItemClickListener(this, trendId, optionKeys))
                .create()
        reportDialog?.setCanceledOnTouchOutside(true)
        reportDialog?.show()
    }


    override fun showRecommendList(mHomeBean: CommonDataListBean<RecommendHomeBeans>) {
        // While the reload flag is set, a list response only redraws the row at updateIndex and
        // leaves the data as it is.
        if (needsReload) {
            needsReload = false
            recommendAdapter.notifyItemChanged(updateIndex)
            return
        }
        if (pageNum > 1) {
            if (mHomeBean.items.isNotEmpty()) {
                // The cast needs items to be a java.util.ArrayList at runtime; any other list type
                // throws ClassCastException.
                recommendAdapter.addList(mHomeBean.items as java.util.ArrayList<RecommendHomeBeans>)
            } else {
                // An empty later page marks the end. For example, if page 3 is empty, pageNum goes
                // back to 2 and the footer shows that there is no more data.
                pageNum -= 1
                refresh.setNoMoreData(true)
            }
        } else {
            // Page 1 replaces the whole list and toggles the empty view by item count.
            rl_empty.visibility = if (mHomeBean.items.size > 0) View.GONE else View.VISIBLE
            recommendAdapter.resetList(mHomeBean.items as java.util.ArrayList<RecommendHomeBeans>)
        }
    }

    override fun showTrend(mTrendBean: TrendBean) {
        // Copies read, like and comment counts and the favourite flag from the fetched TrendBean
        // into the row at updateIndex, then redraws only that row.
        val items = recommendAdapter.dataSource
        (items[updateIndex] as RecommendHomeBeans).trends.readCount = mTrendBean.readCount.toInt()
        (items[updateIndex] as RecommendHomeBeans).trends.likeCount = mTrendBean.likeCount.toInt()
        (items[updateIndex] as RecommendHomeBeans).trends.commentCount = mTrendBean.commentCount.toInt()
        (items[updateIndex] as RecommendHomeBeans).trends.isFavourite = mTrendBean.isFavourite
        // Only ACTIVITY rows also take participant avatars and the participant count.
        if ((items[updateIndex] as RecommendHomeBeans).type.equals("ACTIVITY")) {
            val list = mTrendBean.parts
            val partActivityshortCut = ArrayList<String>()
            // Collects each part's partUserLogo in the same order as parts.
            for (i in list.indices) {
                val part = list[i].partUserLogo
                partActivityshortCut.add(part)
            }
            (items[updateIndex] as RecommendHomeBeans).trends.partActivityshortCuts = partActivityshortCut
            (items[updateIndex] as RecommendHomeBeans).trends.activityBO.partNums = mTrendBean.partsNum
        }
        recommendAdapter.notifyItemChanged(updateIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns null before the view is created and after it is destroyed.
     */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    /** Reached from the Java click helpers of this screen (ChildClickHandler and the others). */
    companion object {
        @JvmStatic fun activityOf(f: RecommendFragment) = f.activity
        @JvmStatic fun recommendAdapterOf(f: RecommendFragment) = f.recommendAdapter
        @JvmStatic fun reportDialogOf(f: RecommendFragment) = f.reportDialog
        @JvmStatic fun pageNumOf(f: RecommendFragment) = f.pageNum
        @JvmStatic fun targetIdOf(f: RecommendFragment) = f.targetId
        @JvmStatic fun setPageNum(f: RecommendFragment, value: Int) { f.pageNum = value }
        @JvmStatic fun setLastRequestTime(f: RecommendFragment, value: Long) { f.lastRequestTime = value }
        @JvmStatic fun setUpdateIndex(f: RecommendFragment, value: Int) { f.updateIndex = value }
        @JvmStatic fun setTargetId(f: RecommendFragment, value: String) { f.targetId = value }
        @JvmStatic fun setTargetType(f: RecommendFragment, value: String) { f.targetType = value }
        @JvmStatic fun setNeedsReload(f: RecommendFragment, value: Boolean) { f.needsReload = value }
        @JvmStatic fun showCompleteInfoTipOf(f: RecommendFragment) = f.showCompleteInfoTip()
        @JvmStatic fun showReport(f: RecommendFragment, trendId: String) = f.showReportDialog(trendId)
    }
}
