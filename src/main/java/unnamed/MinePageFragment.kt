/*
 * Shows the signed-in user's own profile page. It has a photo-wall banner, stat counters, avatar
 * and name, school and enrolment line, joined organisations, and a three-tab pager. The presenter
 * reloads the page on resume, on a ClickMineTabEvent and on a RefreshUserDataEvent. Results arrive
 * through bindMainPageInfo and setShareBean, which store pageInfo, photoWalls and shareBean for
 * later clicks and the share listener. initData must run before bindMainPageInfo and
 * setSchoolCoinText, and initUI before bindMainPageInfo, because they set the lateinit lock
 * drawable and join-org adapter those methods read.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.quasanix.common.base.fragment.BaseCompatFragment
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.common.event.RefreshUserDataEvent
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.SpanUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.DividerItemDecoration
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.MainPageInfoBean
import com.quasanix.md51schoollife.bean.MyJoinOrgBean
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.quasanix.md51schoollife.bean.SimpleTextDataBean
import com.quasanix.md51schoollife.event.ClickMineTabEvent
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity
import com.quasanix.md51schoollife.modules.ownerPage.MineAcvitity
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment
import com.tencent.tauth.Tencent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.android.synthetic.main.fragment_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import kotlin.math.abs
import kotlin.math.min

class MinePageFragment :
    BaseMVPCompatFragment<MinePresenter>(),
    View.OnClickListener {
    /**
     * Set only through setShareBean; ShareItemClickListener5 checks isInitialized before reading
     * it, so a share tapped before the data arrives does nothing.
     */
    private lateinit var shareBean: SimpleTextDataBean
    private lateinit var sharePopup: SharePopup
    /**
     * Assigned and given bounds in initData; setSchoolCoinText reads it, so calling that method
     * before initData throws.
     */
    private lateinit var mDrawableLock: Drawable
    /**
     * Null until the first bindMainPageInfo; while null, the share menu and the avatar viewer do
     * nothing.
     */
    private var pageInfo: MainPageInfoBean? = null
    /**
     * Rebuilt on each initRecyclerView call, in the same order as tabTitles, so tab index and
     * fragment index match.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Replaced wholesale by bindMainPageInfo with the bean's list; the page indicator reads its
     * size on every scroll.
     */
    private var photoWalls = ArrayList<PhotoWallBean>()
    private lateinit var myJoinOrgListAdapter: MyJoinOrgAdapter
    /**
     * Backing list handed to the join-org adapter at creation; later data goes in through
     * setNewData instead of this list.
     */
    private val joinOrgs = mutableListOf<MyJoinOrgBean>()
    /**
     * Three titles, whose count also sets offscreenPageLimit, so all three tab fragments stay
     * alive while switching.
     */
    private val tabTitles = arrayOf("动态", "事务", "解密")
    // Scroll distance over which the top bar fades in
    private val fadeDistance = 232

    /**
     * Static accessors, each forwarding directly to a private member or method of the given
     * fragment instance; getPageRequestCode returns fadeDistance, i.e. 232.
     */
    companion object {
        @JvmStatic fun getPhotoWalls(f: MinePageFragment) = f.photoWalls
        @JvmStatic fun getPageInfo(f: MinePageFragment) = f.pageInfo
        @JvmStatic fun getJoinOrgAdapter(f: MinePageFragment) = f.myJoinOrgListAdapter
        @JvmStatic fun setSchoolCoinTextOf(f: MinePageFragment, view: TextView, schoolCoin: Int) = f.setSchoolCoinText(view, schoolCoin)
        @JvmStatic fun getHostActivity(f: MinePageFragment) = f.activity
        @JvmStatic fun getShareBean(f: MinePageFragment) = f.shareBean
        @JvmStatic fun getSharePopup(f: MinePageFragment) = f.sharePopup
        @JvmStatic fun getPageRequestCode(f: MinePageFragment) = f.fadeDistance
        @JvmStatic fun withAlphaOf(f: MinePageFragment, color: Int, alpha: Float) = f.withAlpha(color, alpha)
    }

    @JvmField
    var permissions = arrayOf(
        "android.permission.CAMERA",
        "android.permission.RECORD_AUDIO",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )


    /**
     * Called by EventBus once registration in initData has happened; the event itself is ignored
     * and the whole page is reloaded.
     */
    @Subscribe
    fun clickMineTab(event: ClickMineTabEvent?) {
        mPresenter.loadMinePage()
    }

    /**
     * The isRegistered guard matters because EventBus throws if the same subscriber registers
     * twice. Bounds are set explicitly because setCompoundDrawables draws a drawable using its
     * current bounds. The share-text request uses the stored user's id, and its result is what the
     * share listener later needs.
     */
    override fun initData() {
        super.initData()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDrawableLock = ResUtils.getDrawable(R.drawable.ic_lock)
        mDrawableLock.setBounds(0, 0, mDrawableLock.intrinsicWidth, mDrawableLock.intrinsicHeight)
        val userInfo = UserManager.getUserInfo()
        val userId = userInfo.id

        mPresenter.shareText(userId)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Builds the tab pager and the horizontal joined-organisation list; it must precede
     * bindMainPageInfo, which uses myJoinOrgListAdapter.
     */
    fun initRecyclerView() {

        fragments.clear()
        fragments.add(MyDynamicFragment())
        fragments.add(AffairFragment())
        fragments.add(DecodeInfoFragment())

        vp_mine.adapter = TabPagerAdapter2(tabTitles.asList(), fragments, childFragmentManager)

        vp_mine.currentItem = 0
        // Equals 3, so no tab fragment is destroyed when the user moves between the outer tabs.
        vp_mine.offscreenPageLimit = tabTitles.size
        tb_mine.setViewPager(vp_mine)
        tb_mine.setCurrentTab(0, false)

        recyclerView_join_org.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView_join_org.addItemDecoration(DividerItemDecoration(activity))
        myJoinOrgListAdapter = MyJoinOrgAdapter(activity, R.layout.item_my_join_org, joinOrgs)
        recyclerView_join_org.adapter = myJoinOrgListAdapter
        myJoinOrgListAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            }
        })

    }

    /**
     * The placeholder is sized to the status bar height so content starts below the status bar
     * once StatusBarHelper makes it translucent. The back arrow only shows when the host is
     * MineAcvitity and then finishes it; in any other host it is hidden.
     */
    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        val layoutParams = view_placeholder.layoutParams
        layoutParams.height = ScreenUtils.getStatusHeight(activity.window)
        view_placeholder.requestLayout()
        if (activity is MineAcvitity) {
            ivMenuBack.visibility = View.VISIBLE
            ivMenuBack.setOnClickListener { activity?.finish() }
        } else {
            ivMenuBack.visibility = View.GONE
        }
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
        initRecyclerView()
        bindClickListeners()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to the Tencent SDK so ShareUtils' QQ share listener receives the
        // outcome of a QQ share started from this page.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    /**
     * The offset is negative as the app bar collapses. Example: offset -116 gives 116 / 232 = 0.5,
     * so the bar gets half the colour's own alpha; offset -300 gives about 1.29, capped to 1. Any
     * nonzero offset shows the compact header views, and only a fully expanded bar (offset 0)
     * hides them.
     */
    private fun initAppBarListener() {
        appbars.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val absInt = abs(verticalOffset)
            val alpha = absInt / fadeDistance.toFloat()
            tbMineView.setBackgroundColor(withAlpha(resources.getColor(R.color.actionBar_color), min(1f, alpha)))
            if (absInt > 0) {
                ivMenuRight.visibility = View.VISIBLE
                tb_mine.visibility = View.VISIBLE
                tvTitle.visibility = View.VISIBLE
                ivAvatarTop.visibility = View.VISIBLE
                tvUsernameTop.visibility = View.VISIBLE
            } else {
                ivMenuRight.visibility = View.GONE
                tb_mine.visibility = View.GONE
                tvTitle.visibility = View.GONE
                ivAvatarTop.visibility = View.GONE
                tvUsernameTop.visibility = View.GONE
            }
        })
    }

    /**
     * Every listed view routes to onClick. It also installs the app-bar listener, so each call
     * adds one more offset listener; initUI calls it once.
     */
    private fun bindClickListeners() {
        tvAttention.setOnClickListener(this)
        tvFans.setOnClickListener(this)
        tvSchoolShell.setOnClickListener(this)
        tvActivity.setOnClickListener(this)
        ivMenuRight.setOnClickListener(this)
        tvEditInfo.setOnClickListener(this)
        iv_edit_person_info.setOnClickListener(this)
        ivAvatar.setOnClickListener(this)
        rlMyInfoOrg.setOnClickListener(this)
        rl_scale.setOnClickListener(this)
        initAppBarListener()
    }

    /**
     * Attaches the click and page-change listeners to the banner; bindMainPageInfo calls it after
     * each adapter swap.
     */
    private fun initBannerListeners() {
        (photoWallBanner as Banner<Any?, *>).setOnBannerListener(OnBannerListener4<Any?>())
        photoWallBanner.addOnPageChangeListener(OnPageChangeListener4())
    }

    /**
     * Opens a full-screen viewer animated from ivAvatar with the avatar URL; getImageFile returns
     * null, so the viewer has no local file for the image.
     */
    private fun showAvatarViewer() {
        pageInfo?.let {
            XPopup.Builder(activity)
                .asImageViewer(ivAvatar,
                    it.shortCut,object : XPopupImageLoader {
                    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
                        ScreenUtils.loadImageView(activity,uri.toString(),imageView)
                    }

                    override fun getImageFile(context: Context, uri: Any): File? {
                        return null
                    }
                }).show()

        }
    }


    /**
     * Returns the first four characters, for example "20190901" gives "2019"; null or empty input
     * gives "".
     */
    private fun truncateToFour(text: String?): String {
        return if (text == null || text.isEmpty()) "" else text.substring(0, 4)
    }

    override fun initPresenter(): MinePresenter {
        return MinePresenter()
    }

    fun setShareBean(bean: SimpleTextDataBean) {
        shareBean = bean
    }

    /**
     * Zero coins clears both the text and the icon. Example: 25 gives "25" plus the suffix, with
     * the lock drawable on the left.
     */
    private fun setSchoolCoinText(statView: TextView, schoolCoin: Int) {
        statView.text = if (schoolCoin == 0) "" else "$schoolCoin" + "校贝"
        if (schoolCoin == 0) {
            statView.setCompoundDrawables(null, null, null, null)
        } else {
            statView.setCompoundDrawables(mDrawableLock, null, null, null)
        }
    }

    /**
     * Builds a new popup on each call, shows it, then attaches a listener that captures shareUrl
     * for the chosen target.
     */
    fun showShareDialog(shareUrl: String, imageUrl: String, shareType: Int) {
        sharePopup = SharePopup(activity, shareType)
        XPopup.Builder(activity).asCustom(sharePopup).show()
        sharePopup.setOnItemClickListener(ShareItemClickListener5(shareUrl))
    }


    /**
     * The two myFollow routes differ only in the position extra, 0 or 1; three different views
     * open the same MyInfoActivity.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tvAttention -> ARouter.getInstance().build("/app/myFollow").withInt(
                "position", 0
            ).navigation()
            R.id.tvFans -> ARouter.getInstance().build("/app/myFollow").withInt(
                "position", 1
            ).navigation()
            R.id.tvEditInfo, R.id.rl_scale ,R.id.iv_edit_person_info->  {
                startActivity(Intent(activity, MyInfoActivity::class.java))
            }
            R.id.tvActivity -> ARouter.getInstance().build("/app/myActivityList").navigation()
            R.id.tvSchoolShell -> ARouter.getInstance().build("/app/myShell").navigation()

            // Sharing waits for pageInfo; a null shareUrl is passed on as an empty string.
            R.id.ivMenuRight -> {
                if (pageInfo != null) {
                    showShareDialog(pageInfo!!.shareUrl ?: "", "", 1)
                }
            }
            R.id.ivAvatar -> showAvatarViewer()
            R.id.rlMyInfoOrg ->
                ARouter.getInstance().build("/app/mySociety").navigation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads on every resume, so returning from the edit or other pages shows fresh counts.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.loadMinePage()
    }


    /**
     * Unlike clickMineTab, this also reloads the user info.
     */
    @Subscribe
    fun refreshUserData(event: RefreshUserDataEvent) {
        mPresenter.loadMinePage()
        mPresenter.loadUserInfo()
    }

    /**
     * Dismisses the popup first, then returns quietly if shareBean has not arrived. The body text
     * is formatted from the bean's days and trends. The image is photoWall when non-null,
     * otherwise shortcut, and the popup maps the tapped item to a share type.
     */
    internal inner class ShareItemClickListener5(private val shareUrl: String) :
        SharePopup.OnShareItemClickListener {
        override fun onShareItemClick(type: Int) {
            sharePopup.dismiss()
            if (!this@MinePageFragment::shareBean.isInitialized) return
            val content = getString(R.string.share_my_content, shareBean.days, shareBean.trends)
            ShareUtils.shareUrl(
                activity,
                shareUrl,
                getString(R.string.share_my_title),
                content,
                shareBean.photoWall ?: shareBean.shortcut,
                sharePopup.getShareType(type)
            )
        }
    }

    /**
     * Rewrites the indicator on every scroll frame. The modulo folds the banner position into the
     * list; for example, with 3 photos, position 4 shows "2/3".
     */
    internal inner class OnPageChangeListener4 : OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            tvIndicator.text = String.format(
                "%s/%s",
                ((position % photoWalls.size) + 1).toString(),
                photoWalls.size.toString()
            )

        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    internal inner class OnBannerListener4<T> : OnBannerListener<T> {
        override fun OnBannerClick(data: T, position: Int) {
        }
    }

    /**
     * Stores the bean for later share and avatar clicks. The indicator only shows with more than
     * one photo, and the placeholder and rl_scale only when there are none. The four counts are
     * forced non-null with !!. A degree of exactly 100.0 hides the red dot. A null or empty myOrgs
     * hides the organisation row. Sex "M" gets the blue style, and every other value, null
     * included, gets the red one.
     */
    fun bindMainPageInfo(bean: MainPageInfoBean) {
        pageInfo = bean
        photoWalls = bean.photoWalls
        llIndicator.visibility = if (bean.photoWalls.size > 1) View.VISIBLE else View.GONE
        tvIndicator.text = String.format("%s/%s", "1", bean.photoWalls.size.toString())
        ivPlaceholder.visibility = if (photoWalls.size > 0) View.GONE else View.VISIBLE
        (photoWallBanner as Banner<PhotoWallBean, MineBannerAdapter>).setAdapter(MineBannerAdapter(context, photoWalls))
        initBannerListeners()
        rl_scale.visibility = if (photoWalls.size > 0) View.GONE else View.VISIBLE
        setStatText(tvAttention, "关注", bean.attentionCount!!)
        setStatText(tvFans, "粉丝", bean.fansCount!!)
        setStatText(tvSchoolShell, "校贝", bean.schoolCoin!!)
        setStatText(tvActivity, "活动", bean.activityCount!!)
        // The scale animation restarts on iv_scale each time page data is bound.
        val translateAnimation: Animation =
            AnimationUtils.loadAnimation(activity, R.anim.scale_ani)
        iv_scale.startAnimation(translateAnimation)
        // The same avatar URL is loaded into both the large avatar and the collapsed-header copy.
        Glide.with(activity).load(bean.shortCut).apply(
            RequestOptions().placeholder(R.drawable.icon_default_user)
        ).into(ivAvatar)
        Glide.with(activity).load(bean.shortCut).apply(
            RequestOptions().placeholder(R.drawable.icon_default_user)
        ).into(ivAvatarTop)
        // Both name views are cut to the same length of 10 characters so the expanded and
        // collapsed headers match.
        TextEllipsis.setEllipsizedText(tvUsername, bean.nickName, 10)
        TextEllipsis.setEllipsizedText(tvUsernameTop, bean.nickName, 10)
        // Example: university "A" with campus "B" gives "A(B)"; an empty or null campus gives just
        // "A".
        tvSchool.text = bean.universityName + (if (TextUtils.isEmpty(bean.campusName)) "" else "(" + bean.campusName + ")")
        val percentage = bean.degree.toString()
        val degreeStr = BaseCompatFragment.subZeroAndDot(percentage)
        if (bean.degree == 100.0) {
            ivRedPoint.visibility = View.GONE
        } else {
            ivRedPoint.visibility = View.VISIBLE
        }
        if (bean.isAuth == true) {
            ivIsAuth.visibility = View.VISIBLE
        } else {
            ivIsAuth.visibility = View.GONE
        }
        if (bean.myOrgs == null || bean.myOrgs?.size == 0) {
            ll_my_join_org.visibility = View.GONE
        } else {
            myJoinOrgListAdapter.setNewData(bean.myOrgs)
            myJoinOrgListAdapter.notifyDataSetChanged()
            ll_my_join_org.visibility = View.VISIBLE
        }

        tv_start_school.text =
            truncateToFour(bean.enterSchoolTime.toString()) + "入学"
        //设置男女
        if (bean.sex == "M") {

            val drawable: Drawable = ResUtils.getDrawable(R.drawable.icon_man_sign)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv_start_school.setCompoundDrawables(drawable, null, null, null)
            tv_start_school.setBackgroundResource(R.drawable.app_bg_bule_radius_3)
        } else {
            val drawable: Drawable = ResUtils.getDrawable(R.drawable.icon_male_sign)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            tv_start_school.setCompoundDrawables(drawable, null, null, null)

            tv_start_school.setBackgroundResource(R.drawable.app_bg_red_radius_3)
        }
    }

    /**
     * Builds two lines in one TextView: the bold number at size 18 in dark grey over the label at
     * size 12 in light grey.
     */
    private fun setStatText(statView: TextView, label: String, num: String) {
        val king = SpanUtils().append(num)
            .setBold()
            .setFontSize(18, true)
            .setForegroundColor(Color.parseColor("#3c3c3c"))
            .append("\n")
            .append(label)
            .setFontSize(12, true)
            .setForegroundColor(Color.parseColor("#999999"))
            .create()
        statView.text = king
    }

    /**
     * Scales the colour's existing alpha instead of replacing it, truncating toward zero. Example:
     * alpha 255 with factor 0.5 gives 127.5, stored as 127; RGB stays unchanged.
     */
    private fun withAlpha(color: Int, alpha: Float): Int {
        val baseRed = Color.red(color)
        val baseGreen = Color.green(color)
        val baseBlue = Color.blue(color)
        val baseAlpha = Color.alpha(color)
        val alpha1 = (baseAlpha * alpha).toInt()
        return Color.argb(alpha1, baseRed, baseGreen, baseBlue)
    }
}
