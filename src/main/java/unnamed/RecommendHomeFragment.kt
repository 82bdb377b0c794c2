/*
 * A home tab that shows a banner carousel, a row of shortcut entries and a two-column feed of
 * recommended items, which it loads page by page through HomeDataPresenter. initUI wires the
 * views, then requests the first feed page and the banners. The presenter calls back into
 * showRecommendations, showBanners, showTrend and showExamination to render what it loaded. The
 * paging state in pageNum, loadingMore, filterType and condition is shared by the refresh
 * listener, the EventBus refresh handler and renderRecommend. Helper classes reach the fragment's
 * fields and dialogs through the companion object.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.quasanix.aspiration.bean.ExaminationBean
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.bean.CommonDataListBean
import com.quasanix.common.bean.SchoolBean
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.SocietyUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.ConfigureBannerBean
import com.quasanix.md51schoollife.bean.RecommendHomeBeans
import com.quasanix.md51schoollife.bean.TrendBean
import com.quasanix.md51schoollife.event.RefreshHomeRecommendEvent
import com.quasanix.md51schoollife.event.RefreshOrgInfo
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity
import com.quasanix.md51schoollife.modules.society.ui.activity.SocietyHomeNewActivity
import com.quasanix.md51schoollife.modules.topic.TopicListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.tauth.Tencent
import com.youth.banner.Banner
import java.util.Collections
import java.util.Comparator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Receives the presenter's results as HomeView and handles clicks on the six menu entries
 * registered in setupViews.
 */
class RecommendHomeFragment : BaseMVPCompatFragment<HomeDataPresenter>(), HomeView, View.OnClickListener {

    /**
     * Nothing in this class reads or writes it directly; only the companion accessors do.
     */
    var lastTime = 0L
    lateinit var recommendAdapter: RecommendAdapter
    private lateinit var sharePopup: SharePopup

    /**
     * In showRecommendations this chooses whether finishLoadMore or finishRefresh closes the
     * SmartRefreshLayout indicator; refreshHomeRecommend resets it to false.
     */
    var loadingMore = false  //是否正在上啦加载

    /**
     * Set through the companion and consumed once in onStart, which clears it before it asks for
     * fresh like counts.
     */
    var needRefresh = false // 是否需要刷新某一条记录的点赞
    var optionsDialog: Dialog? = null  //点击举报时候显示的dialog
    var choiceDialog: Dialog? = null
    /**
     * Passed as the last argument of every feed request and replaced by the condition carried by
     * RefreshHomeRecommendEvent.
     */
    private var condition = "city"  //保存切换城市还是城市当时的状态

    /**
     * Starts at 1; values above 1 make renderRecommend append a page instead of replacing the
     * list, and onError and an empty page both step it back by one.
     */
    var pageNum = 1
    /**
     * Read only through getDelayMillis.
     */
    val delayMillis = 500

    /**
     * Must be a valid index into recommendAdapter.dataSource whenever needRefresh is true, because
     * both onStart and showTrend index the list with it.
     */
    var refreshItemPosition: Int = -1 //需要刷新状态的点赞的item的位置
    /**
     * These sizes are resolved once, when the fragment is constructed; dp1Px, dp4Px and dp14Px
     * drive translateMenu, and the two public ones are exposed through the companion.
     */
    val dp54Px = ResUtils.getDimen(com.quasanix.chat.R.dimen.dp54)
    val dp24Px = ResUtils.getDimen(com.quasanix.chat.R.dimen.dp24)
    private val dp14Px = ResUtils.getDimen(com.quasanix.chat.R.dimen.dp14)
    private val dp1Px = ResUtils.getDimen(com.lzy.imagepicker.R.dimen.dp1)
    private val dp4Px = ResUtils.getDimen(com.quasanix.work.R.dimen.dp4)
    /**
     * Sent with each feed request and updated from every response; initUI clears it so the first
     * page is requested without it.
     */
    var filterType = ""

    /**
     * The progress dialog is shown and hidden within this one call, so it stays up only while
     * jumpSociety runs on this thread.
     */
    @Subscribe
    fun attentionOrg(event: RefreshOrgInfo) {

        showProgressDialog("跳转中...")
        SocietyUtils.jumpSociety(event.orgId)
        hideProgressDialog()

    }

    override fun getLayoutId() = R.layout.fragment_home_recommend

    override fun initData() {
        super.initData()
        // EventBus throws if the same subscriber registers twice, so the check protects against
        // initData running again.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        // Must run before loadRecommend, because rendering the response uses the lateinit
        // recommendAdapter that setupViews creates.
        setupViews()
        filterType = ""
        loadRecommend()
        reloadBanners()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to the Tencent SDK, so that QQ share outcomes reach
        // ShareUtils.sQQShareListener.
        Tencent.onActivityResultData(
            requestCode,
            resultCode,
            data,
            ShareUtils.sQQShareListener
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
           R.id.ll_topic -> { //话题
                TopicListActivity.launcher.launch(activity)
            }
            R.id.ll_activity -> {  //掌上活动
                ARouter.getInstance().build("/app/myActivityList")
                    .withBoolean("isHome",true)
                    .navigation()
            }
            R.id.ll_society -> {   //社群
                startActivity(Intent(activity, SocietyHomeNewActivity::class.java))
            }
            R.id.ll_aspiration -> {    //志愿填报
                // Does not navigate here; the presenter loads the user's examination info first,
                // and showExamination then picks the route.
                mPresenter.loadExaminationInfo()
            }
            R.id.ll_autograph_book -> {
                ToastUtils.showToast("敬请期待～")
            }
            R.id.ll_shop -> {
                // Builds a SchoolBean from the current user's school and campus and leaves the
                // city, time and code fields blank.
                val bean = SchoolBean()
                bean.cityId = ""
                bean.cityName = ""
                bean.modifyTime = ""
                bean.createTime = ""
                bean.schoolName = UserManager.getUserInfo().schoolName
                bean.schoolId = UserManager.getUserInfo().schoolId
                bean.id = UserManager.getUserInfo().campusId
                bean.name = UserManager.getUserInfo().campusName
                bean.code = ""
                ShoppingCommodityActivity.start(activity,bean)
            }

        }
    }


    override fun onError(error: String?) {
        // Takes back the page step that preceded the failed request, so a retry asks for the same
        // page again.
        pageNum--
    }

    override fun onStart() {
        super.onStart()
        // The banner is started here and stopped in onStop, so it auto-plays only while the
        // fragment is visible.
        requireView().findViewById<Banner<*, *>>(R.id.banner).start()
        if (needRefresh) {
            needRefresh = false
            // The item at refreshItemPosition must be a RecommendHomeBeans, because its trendId is
            // read after the cast.
            val trendId = (recommendAdapter.dataSource[refreshItemPosition] as RecommendHomeBeans).trends.trendId
            val type = (recommendAdapter.dataSource[refreshItemPosition]!!).type
            mPresenter.loadTrendsCount(trendId, type)
        }

    }

    override fun onStop() {
        super.onStop()
        requireView().findViewById<Banner<*, *>>(R.id.banner).stop()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe
    fun refreshHomeRecommend(event: RefreshHomeRecommendEvent) {
        // Restarts paging from page 1 with the new condition; filterType keeps the value from the
        // previous response.
        condition = event.condition
        pageNum = 1
        loadingMore = false
        loadRecommend()
        reloadBanners()

        // The name holds the layout params; its behavior is what gets reset.
        val behavior = requireView().findViewById<AppBarLayout>(R.id.appBarLayout).layoutParams as CoordinatorLayout.LayoutParams
        (behavior.behavior as AppBarLayout.Behavior).run {
            if (topAndBottomOffset != 0) {
                // An offset of 0 puts the app bar back in its fully expanded position.
                topAndBottomOffset = 0
            }
        }
        // Posted to the list, so the scroll to the top runs after the reload and the app-bar reset
        // have been queued.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).post(ScrollToTopRunnable(this))
    }


    fun setupViews() {
        requireView().findViewById<RelativeLayout>(R.id.ll_topic).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_society).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_activity).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_aspiration).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_shop).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.ll_autograph_book).setOnClickListener(this)

        // activity!! requires the fragment to be attached when setupViews runs.
        sharePopup = SharePopup(activity!!)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With GAP_HANDLING_NONE the staggered grid leaves gaps in place instead of moving items
        // around to close them.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addItemDecoration(SpaceItemDecoration(activity, 10f, 2))
        recommendAdapter = RecommendAdapter(activity, mRxManager)
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).adapter = recommendAdapter
        requireView().findViewById<RecyclerView>(R.id.rv_recommend).addOnScrollListener(MenuScrollListener(this))

        recommendAdapter.setMOnChildClickListener(RecommendItemClickListener(this))
        requireView().findViewById<SmartRefreshLayout>(R.id.myRefresh).setOnRefreshLoadMoreListener(RefreshLoadListener(this))
    }

    fun reloadBanners() {
        // showBanners2 appends one dot per banner, so the old dots are removed first; without this
        // they would pile up on every reload.
        requireView().findViewById<LinearLayout>(R.id.ll_indicator).removeAllViews()
        mPresenter.loadBanner()
    }


    fun loadRecommend() {
        // Requests pages of 10 items.
        mPresenter.loadRecommendHomeData(filterType, pageNum, 10, condition)
    }

    override fun onRequestComplete() {
        ToastUtils.showToast(R.string.success_report)
    }


    override fun showBanners(bannerUrls: List<ConfigureBannerBean>) {
        showBanners2(bannerUrls)
    }

    fun showBanners2(bannerUrls: List<ConfigureBannerBean>) {
        // An empty list hides the whole banner area and returns before the sort and the adapter
        // setup.
        requireView().findViewById<RelativeLayout>(R.id.rl_banner).visibility = if (bannerUrls.size > 0) View.VISIBLE else View.GONE
        if (bannerUrls.size == 0) return
        // Sorts the received list in place, highest sequence first; for example sequences 1, 3, 2
        // become 3, 2, 1.
        Collections.sort(bannerUrls,BannerSequenceComparator())

        // Indicator dots appear only for two or more banners, and createIndicatorDot marks index 0
        // as selected.
        if (bannerUrls.size > 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_indicator).visibility = View.VISIBLE
            for (i in bannerUrls.indices) {
                requireView().findViewById<LinearLayout>(R.id.ll_indicator).addView(createIndicatorDot(i))
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_indicator).visibility = View.GONE
        }
        requireView().findViewById<Banner<ConfigureBannerBean, ImageBannerAdapter>>(R.id.banner).run {
            setAdapter(ImageBannerAdapter(bannerUrls))
            // Each page turns automatically after 5000 ms.
            setLoopTime(5000L)
            isAutoLoop(true)
            setBannerGalleryEffect(13, 13, 0.8f);
            setOnBannerListener(BannerListener(this@RecommendHomeFragment, bannerUrls))
            setTouchSlop(10)
            addOnPageChangeListener(BannerPageChangeListener2(this@RecommendHomeFragment, bannerUrls))
            start()
        }

    }
    /**
     * Reverses the natural order: returning -1 when o1.sequence is larger puts larger sequences
     * first.
     */
    class BannerSequenceComparator : Comparator<ConfigureBannerBean> {
        override fun compare(o1: ConfigureBannerBean, o2: ConfigureBannerBean): Int {
            if (o1.sequence > o2.sequence){
                return -1
            } else if (o1.sequence < o2.sequence){
                return 1
            } else {
                return 0
            }
        }

    }
    override fun onDataEmpty() {
    }

    override fun initPresenter(): HomeDataPresenter {
        return HomeDataPresenter()
    }



    fun renderRecommend(recommendHomeBeans: CommonDataListBean<RecommendHomeBeans>) {
            // On pages after the first, a non-empty result is appended. An empty one steps pageNum
            // back to the last page that had items and tells SmartRefreshLayout there is no more
            // data. Page 1 always replaces the list, even when it is empty.
            if (pageNum > 1) {
                if (recommendHomeBeans.items.isNotEmpty()) {
                    // The cast requires the items to be a java.util.ArrayList.
                    recommendAdapter.insertList(recommendHomeBeans.items as java.util.ArrayList<RecommendHomeBeans>)
                } else {
                    //如果已到最后一页，把页码回调
                    pageNum -= 1
                    requireView().findViewById<SmartRefreshLayout>(R.id.myRefresh).setNoMoreData(true)
                }
            } else {
                recommendAdapter.resetList(recommendHomeBeans.items as java.util.ArrayList<RecommendHomeBeans>)
            }
    }

    override fun showRecommendations(recommendHomeBean: CommonDataListBean<RecommendHomeBeans>) {
        // Closes whichever indicator started this load, based on loadingMore.
        if (loadingMore) requireView().findViewById<SmartRefreshLayout>(R.id.myRefresh).finishLoadMore()
        else requireView().findViewById<SmartRefreshLayout>(R.id.myRefresh).finishRefresh()
        val tagList = ArrayList<RecommendHomeBeans>()
        tagList.addAll(recommendHomeBean.items)
        // Scanning the reversed copy finds the last matching item in response order. For the types
        // A, RECOMMON_ORG, B, RECOMMON_TOPIC, the scan picks RECOMMON_TOPIC.
        Collections.reverse(tagList) //逆序

        label@
        for(beans in tagList) {
            // If no item has one of these four types, filterType keeps its previous value.
            if(beans.type == "RECOMMON_ORG" || beans.type == "RECOMMON_STU" || beans.type == "RECOMMON_GOOD" || beans.type == "RECOMMON_TOPIC") {
                filterType = beans.type
                break@label
            }
        }
        renderRecommend(recommendHomeBean)
    }


    /**
     * Applies to each menu entry that has exactly two children. At offset 0 the children sit at
     * their laid-out positions; at 1 the bottom child shifts right by half its measured width plus
     * dp1Px and up by dp4Px, and the top child shifts left by dp14Px.
     */
    fun translateMenu(offset: Float) {
        val childCount = requireView().findViewById<LinearLayout>(R.id.ll_menu).childCount
        for (i in 0 until childCount) {
            val v = requireView().findViewById<LinearLayout>(R.id.ll_menu).getChildAt(i) as ViewGroup
            if (v.childCount == 2) {
                val top = v.getChildAt(0)
                val bottom = v.getChildAt(1)

                bottom.translationX = (dp1Px + bottom.measuredWidth / 2) * offset
                bottom.translationY = -dp4Px * offset
                top.translationX = -dp14Px * offset
            }

        }
    }

    fun createIndicatorDot(i: Int): View {
        val dot = View(activity)
        // Each dot is 8dp wide and 2dp high, with an 8dp left margin.
        val lp = LinearLayout.LayoutParams(ScreenUtils.dp2px(activity, 8f), ScreenUtils.dp2px(activity, 2f))
        lp.leftMargin = ScreenUtils.dp2px(activity, 8f)
        dot.layoutParams = lp
        if (i == 0) {
            dot.setBackgroundResource(R.drawable.shape_indicator_select)
        } else {
            dot.setBackgroundResource(R.drawable.shape_indicator_unselect)
        }
        return dot
    }

    /**
     * 举报 dialog 二级概览
     */

    fun showReportChoice(mType:String) {

        // Each call builds a new dialog and stores it in choiceDialog; mType goes only to the
        // positive listener.
        choiceDialog = BottomChoiceDialog.Builder(activity)
                .setPositiveButton(getString(com.quasanix.chat.R.string.report), ReportPositiveListener(this,mType))
                .setNegativeButton(ReportNegativeListener(this))
                .create()

        choiceDialog?.show()
    }


    /**
     * 举报 dialog 二级详细
     */
    fun showReportOptions(mType:String) {
        // The displayed labels and the keys come from two separate arrays, and both reach the item
        // listener through the dialog.
        val options = ResUtils.getStringArray(com.quasanix.work.R.array.report_options)
        val optionKeys = ResUtils.getStringArray(com.quasanix.work.R.array.report_options_key)
        optionsDialog = AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(ReportReasonItemListener(this,mType,optionKeys))
                .create()
        optionsDialog?.setCanceledOnTouchOutside(true)
        optionsDialog?.show()
    }

    override fun showExamination(bean: ExaminationBean?) {
        // A null bean or a null or empty provinceId opens the add-examination screen; anything
        // else opens the aspiration main screen.
        if(bean?.provinceId.isNullOrEmpty()){
            ARouter.getInstance().build("/aspiration/addExamination").navigation()
        } else{
            ARouter.getInstance().build("/aspiration/aspirationMain").navigation()
        }
    }

    /**
     * Writes the presenter's counts into the item at refreshItemPosition; Integer.parseInt throws
     * NumberFormatException if likeCount is not numeric. notifyItemChanged redraws only that row.
     */
    override fun showTrend(mTrendBean: TrendBean) {
        val list = recommendAdapter.dataSource
        (list[refreshItemPosition] as RecommendHomeBeans).trends.likeCount = Integer.parseInt(mTrendBean.likeCount)
        (list[refreshItemPosition] as RecommendHomeBeans).trends.isFavourite = mTrendBean.isFavourite
        recommendAdapter.notifyItemChanged(refreshItemPosition)
    }

    /**
     * Looks the id up on every call and returns null when the fragment has no view.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /** Reached from the Java helpers of this screen (RecommendItemClickListener and the others). */
    companion object {
        @JvmStatic fun getHostActivity(f: RecommendHomeFragment) = f.activity
        @JvmStatic fun getRecommendAdapter(f: RecommendHomeFragment) = f.recommendAdapter
        @JvmStatic fun getOptionsDialog(f: RecommendHomeFragment) = f.optionsDialog
        @JvmStatic fun getLastTime(f: RecommendHomeFragment) = f.lastTime
        @JvmStatic fun getDelayMillis(f: RecommendHomeFragment) = f.delayMillis
        @JvmStatic fun getDp24Px(f: RecommendHomeFragment) = f.dp24Px
        @JvmStatic fun getDp54Px(f: RecommendHomeFragment) = f.dp54Px
        @JvmStatic fun setLastTime(f: RecommendHomeFragment, value: Long) { f.lastTime = value }
        // Together with setRefreshItemPosition, this lets helper classes arm the one-time
        // like-count refresh that onStart performs.
        @JvmStatic fun setNeedRefresh(f: RecommendHomeFragment, value: Boolean) { f.needRefresh = value }
        @JvmStatic fun setRefreshItemPosition(f: RecommendHomeFragment, value: Int) { f.refreshItemPosition = value }
        // These forward to the instance methods, so helpers can open the report dialogs and move
        // the menu without direct member access.
        @JvmStatic fun showChoiceDialog(f: RecommendHomeFragment, type: String) = f.showReportChoice(type)
        @JvmStatic fun showOptionsDialog(f: RecommendHomeFragment, type: String) = f.showReportOptions(type)
        @JvmStatic fun translateMenuOf(f: RecommendHomeFragment, offset: Float) = f.translateMenu(offset)
    }

}
