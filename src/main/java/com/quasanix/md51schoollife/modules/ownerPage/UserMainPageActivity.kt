/*
 * Shows another user's profile page. It reads the user id from the intent, asks
 * UserMainPagePresenter for the profile and share text, and fills the header, counts, avatar,
 * photo-wall banner, joined-organization list and the two tabs in bindUserInfo. Follow, unfollow,
 * shield, report, share and paid photo-unlock actions all end in presenter calls, and public
 * methods such as bindUserInfo, setShareBean, refreshPhoto and showShieldSuccessDialog take
 * results back in. Collapsing the app bar fades in the top title and records the collapse fraction
 * as text in mBalance, which gates the bottom buttons. The companion object exposes private state
 * to outside callers through static accessors.
 */
package com.quasanix.md51schoollife.modules.ownerPage

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.quasanix.common.base.activity.BaseCompatActivity
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.http.UserManager
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.NotificationUtils
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ShareUtils
import com.quasanix.common.utils.SpanUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertChoiceDialog
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.quasanix.common.widget.BubbleDialog
import com.quasanix.common.widget.BubbleLayout
import com.quasanix.common.widget.DividerItemDecoration
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.MainPageInfoBean
import com.quasanix.md51schoollife.bean.MyJoinOrgBean
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.quasanix.md51schoollife.bean.SimpleTextDataBean
import com.tencent.tauth.Tencent
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener

import java.io.File

import kotlinx.android.synthetic.main.activity_user_main_page.*

import unnamed.ConfirmDialog
import unnamed.MyJoinOrgAdapter
import unnamed.UserMainPagePresenter
import unnamed.TabPagerAdapter2
import unnamed.OtherDynamicFragment
import unnamed.DecodeInfoFragment2
import unnamed.BannerPhotoAdapter

/**
 * Registered with ARouter under "/app/otherMainPage". start() launches it directly with the id
 * under "user_id", the same key initData reads.
 */
@Route(path = "/app/otherMainPage")
class UserMainPageActivity : BaseMVPCompatActivity<UserMainPagePresenter>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun bubbleDialog(activity: UserMainPageActivity) = activity.mBubbleDialog

        @JvmStatic
        fun start(context: Context, id: String) {
            // UserManager.isSelf decides the target. Another user's id opens this page, and the
            // signed-in user's own id opens MineAcvitity instead. Both intents carry the id under
            // "user_id".
            if (!UserManager.isSelf(id)) {
                val intent = Intent(context, UserMainPageActivity::class.java)
                intent.putExtra("user_id", id)
                context.startActivity(intent)
            } else {
                val intent2 = Intent(context, MineAcvitity::class.java)
                intent2.putExtra("user_id", id)
                context.startActivity(intent2)
            }
        }

        @JvmStatic fun getPhotoWallList(a: UserMainPageActivity) = a.mPhotoList
        @JvmStatic fun getMainPageInfo(a: UserMainPageActivity) = a.mUserInfo
        @JvmStatic fun getImagePopView(a: UserMainPageActivity) = a.mImagePopView
        @JvmStatic fun setImagePopView(a: UserMainPageActivity, v: ImageViewerPopupView) { a.mImagePopView = v }
        @JvmStatic fun setLockPriceOf(a: UserMainPageActivity, view: TextView, price: Int) = a.setLockPrice(view, price)
        @JvmStatic fun setViewVisibleOf(a: UserMainPageActivity, view: TextView, visible: Boolean) = a.setViewVisible(view, visible)
        @JvmStatic fun showPayDialogOf(a: UserMainPageActivity, position: Int, bean: PhotoWallBean) = a.showPayDialog(position, bean)
        @JvmStatic fun getPresenter(a: UserMainPageActivity): UserMainPagePresenter = a.mPresenter
        @JvmStatic fun getUserId(a: UserMainPageActivity) = a.mId
        @JvmStatic fun getConfirmDialog(a: UserMainPageActivity) = a.mUnFollowDialog
        @JvmStatic fun getDeleteConfirmDialog(a: UserMainPageActivity) = a.mPayShellDialog
        @JvmStatic fun getDismissDialog(a: UserMainPageActivity) = a.mReportDialog
        /**
         * Checks isInitialized first, so callers get null instead of an
         * UninitializedPropertyAccessException when setShareBean has not run yet.
         */
        @JvmStatic fun getShareBean(a: UserMainPageActivity) = if (a::shareBean.isInitialized) a.shareBean else null
        @JvmStatic fun getSharePopup(a: UserMainPageActivity) = a.sharePopup
        @JvmStatic fun getHostActivity(a: UserMainPageActivity) = a.activity
        @JvmStatic fun handleExtraShareItem(a: UserMainPageActivity) = a.showShieldDialog()
        @JvmStatic fun getContext(a: UserMainPageActivity): Context = a
        @JvmStatic fun getHeaderHeight(a: UserMainPageActivity) = a.mHeaderHeight
        /**
         * Writing mBalance here also changes whether the bottom follow and chat buttons respond,
         * because onClick tests its "0.0" prefix.
         */
        @JvmStatic fun setScrollRatio(a: UserMainPageActivity, ratio: String) { a.mBalance = ratio }
        @JvmStatic fun getAlphaColor(a: UserMainPageActivity, color: Int, factor: Float) = a.adjustAlpha(color, factor)
    }

    /**
     * Set once in initData from the "user_id" extra. It is lateinit, so reading it earlier throws.
     */
    private lateinit var mId: String
    /**
     * Always two titles. initViewPager also uses their count for offscreenPageLimit, whatever
     * number of fragments it builds.
     */
    private val mTitles = arrayOf("动态", "解密")
    private lateinit var mImagePopView: ImageViewerPopupView
    /**
     * Stays null until the first bindUserInfo. Follow, share and avatar handlers return early
     * while it is null.
     */
    private var mUserInfo: MainPageInfoBean? = null
    private var isOfficial = false
    /**
     * bindUserInfo replaces this with the bean's list. The banner adapter, indicator text and
     * image viewer all index into whichever list is current.
     */
    private var mPhotoList: ArrayList<PhotoWallBean> = arrayListOf()
    private val fragments = ArrayList<Fragment>()
    private val mJoinOrgList: MutableList<MyJoinOrgBean> = ArrayList()
    private lateinit var myJoinOrgListAdapter: MyJoinOrgAdapter
    /**
     * Makes sure initViewPager runs only on the first bind. Later binds would otherwise add the
     * same fragments again.
     */
    private var isFirstLoad = false
    /**
     * Loaded with explicit bounds in initData because setLockPrice attaches it with
     * setCompoundDrawables, which draws using the drawable's existing bounds.
     */
    private lateinit var mDrawableLock: Drawable
    /**
     * These two flags track whether the bubble is open from the top or the bottom fun button. The
     * bubble's dismiss listener clears them through setFunOpen and setFunBottomOpen.
     */
    private var isFunOpen = false
    private var isFunBottomOpen = false
    /**
     * Chooses which branch bindUserInfo uses to style the follow button and which branch
     * onFollowClick takes.
     */
    private var isFollowed = false
    private var mBubbleDialog: BubbleDialog? = null
    private var mBubblePosition = BubbleDialog.Position.BOTTOM
    /**
     * Collapse distance over which the top title fades from transparent to opaque. Larger offsets
     * are clamped to it.
     */
    private val mHeaderHeight = 278
    private lateinit var sharePopup: SharePopup
    private lateinit var mConfirmDialog: AlertChoiceDialog
    private lateinit var mPayShellDialog: ConfirmDialog
    private var mReportDialog: android.app.Dialog? = null
    private var mUnFollowDialog: android.app.Dialog? = null
    private var mShieldDialog: android.app.Dialog? = null
    /**
     * Text form of the app bar collapse fraction, starting at "0.0" before any scroll.
     */
    private var mBalance = "0.0"
    private lateinit var shareBean: SimpleTextDataBean


    /**
     * Worked example: a verticalOffset of -139 gives min(139, 278) / 278 = 0.5, so the top name is
     * half-opaque. An offset of -400 clamps to 278 and gives 1.0. Any offset change also dismisses
     * an open bubble, which would otherwise stay behind while its anchor scrolls.
     */
    private fun initAppBarListener() {
        //appbar状态改变
        appbars.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // 随折叠进度渐显顶部标题
            val fraction = Math.min(Math.abs(verticalOffset), mHeaderHeight).toFloat() / mHeaderHeight
            // Color.BLACK has alpha 255, so a fraction of 0.5 gives alpha (255 * 0.5).toInt() =
            // 127 with black RGB.
            tvUsernameTop.setTextColor(adjustAlpha(Color.BLACK, fraction))
            ivAvatarTop.alpha = fraction
            // The float's string form is stored. A 27-pixel collapse gives 27 / 278 ≈ 0.0971 and
            // text "0.0971…", which still blocks the bottom buttons. A 28-pixel collapse gives ≈
            // 0.1007 and text "0.1007…", which is the first offset that enables them.
            mBalance = "" + fraction
            mBubbleDialog?.dismiss()
        })
    }


    fun setFunOpen(b: Boolean) {
        isFunOpen = b
    }

    fun setFunBottomOpen(b: Boolean) {
        isFunBottomOpen = b
    }

    /**
     * Keeps the RGB channels and scales only the alpha, truncating toward zero. A factor between 0
     * and 1 keeps alpha inside 0..255.
     */
    private fun adjustAlpha(color: Int, factor: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        val alpha = (Color.alpha(color) * factor).toInt()
        return Color.argb(alpha, red, green, blue)
    }

    /**
     * Returns the first four characters of non-empty input, for example "2019-09-01" gives "2019".
     * Null or empty input gives "". Non-empty input shorter than four characters makes substring
     * throw.
     */
    private fun firstFourChars(startSchoolTime: String?): String {
        return if (!startSchoolTime.isNullOrEmpty()) {
            startSchoolTime.substring(0, 4)
        } else ""
    }

    override fun initPresenter(): UserMainPagePresenter {
        return UserMainPagePresenter()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_user_main_page
    }

    override fun getTitleText(): String {
        return ""
    }

    /**
     * The id must be read first, because both presenter requests below use it. The lock drawable
     * is prepared here so that setLockPrice can use it later, when photos are viewed.
     */
    override fun initData() {
        super.initData()
        // The !! throws if the activity was started without a "user_id" extra.
        mId = intent.getStringExtra("user_id")!!
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(this)
        // The profile request. bindUserInfo is the public entry point that takes a
        // MainPageInfoBean and fills the page.
        mPresenter.loadUserInfo(mId)
        mDrawableLock = ResUtils.getDrawable(R.drawable.ic_lock)
        // Without bounds, setCompoundDrawables would draw the lock icon at zero size.
        mDrawableLock.setBounds(
            0,
            0,
            mDrawableLock.intrinsicWidth,
            mDrawableLock.intrinsicHeight
        )
        // Requests the share text. setShareBean is the setter that stores the resulting
        // SimpleTextDataBean for sharing.
        mPresenter.shareText(mId)
    }

    /**
     * Routes every clickable header and bottom view to onClick, then attaches the app bar listener
     * that drives the fade and mBalance.
     */
    private fun initClickListeners() {
        llChat.setOnClickListener(this)
        tvLeftBtn.setOnClickListener(this)
        ivMenuBack.setOnClickListener(this)
        ivMenuMore.setOnClickListener(this)
        ivReport.setOnClickListener(this)
        tvAttention.setOnClickListener(this)
        tvFans.setOnClickListener(this)
        llChatBottom.setOnClickListener(this)
        ll_left_btn.setOnClickListener(this)
        ll_left_btn_bottom.setOnClickListener(this)
        tvLeftBtn.setOnClickListener(this)
        tvLeftBtnBottom.setOnClickListener(this)
        iv_fun.setOnClickListener(this)
        iv_fun_bottom.setOnClickListener(this)
        ivAvatar.setOnClickListener(this)
        llAlreadyAttention.setOnClickListener(this)
        initAppBarListener()
    }

    /**
     * Creates myJoinOrgListAdapter before any bind, since bindUserInfo calls it directly when the
     * user has organizations.
     */
    override fun initView(bundle: Bundle?) {
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
        initJoinOrgList()
        initClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands activity results to the Tencent SDK so that QQ share results reach
        // ShareUtils.sQQShareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, ShareUtils.sQQShareListener)
    }

    override fun onClick(v: View?) {
        // The !! throws on a null view. Ids not listed here are ignored.
        when (v!!.id) {
            R.id.tvLeftBtn -> {
                onFollowClick()
            }
            R.id.ll_left_btn -> {
                onFollowClick()
            }
            // Both count views open the same "/app/myFollow" route. Position 0 is passed here,
            // position 1 for fans, and only the fans route also carries isOfficial.
            R.id.tvAttention -> {
                ARouter.getInstance().build("/app/myFollow")
                    .withString("userId", mId)
                    .withInt("position", 0)
                    .navigation()
            }
            R.id.tvFans -> {
                ARouter.getInstance().build("/app/myFollow")
                    .withString("userId", mId)
                    .withBoolean("isOfficial", isOfficial)
                    .withInt("position", 1)
                    .navigation()
            }
            R.id.ivAvatar -> {
                showAvatarViewer()
            }
            R.id.ivMenuBack -> {
                onNavigateClick()
            }
            R.id.ivMenuMore -> {
                // The subject type is appended to the server's shareUrl with a leading "&". The
                // image URL passed is empty, and 5 is passed to SharePopup as its point value.
                if (mUserInfo != null) showShareDialog(mUserInfo!!.shareUrl+"&subjectType=${mUserInfo!!.subjectType}","" , 5)
            }
            R.id.ivReport -> {
                showReportDialog()
            }
            R.id.ll_left_btn_bottom -> {
                // Bottom actions run only when mBalance, the app bar's collapse fraction as text,
                // does not start with "0.0". Example: "0.05" is treated like zero, while "0.5"
                // passes. Until the page is dragged up, these buttons do nothing.
                if (!mBalance.startsWith("0.0"))
                    onFollowClick()
            }
            R.id.tvLeftBtnBottom -> {
                if (!mBalance.startsWith("0.0"))
                    onFollowClick()
            }
            R.id.llAlreadyAttention -> {
                onFollowClick()
            }
            R.id.llChat -> {
                mPresenter.markRead(mId)
            }
            R.id.llChatBottom -> {
                if (!mBalance.startsWith("0.0"))
                    mPresenter.markRead(mId)
            }
            // Toggles the bubble from the top fun button. Opening rotates the icon by -90 degrees
            // and passes point 1, so the bubble's dismiss listener resets isFunOpen. The attention
            // flag is true only for attentionClass "YES" or "MUTUAL".
            R.id.iv_fun -> {
                if (!isFunOpen) {
                    isFunOpen = true
                    iv_fun.animate().rotation(-90f)
                    showBubble(
                        iv_fun, mUserInfo?.attentionClass == "YES" || mUserInfo?.attentionClass == "MUTUAL",
                        1
                    )
                } else {
                    isFunOpen = false
                    iv_fun.animate().rotation(0f)
                    mBubbleDialog?.dismiss()
                }
            }
            // Same toggle for the bottom fun button. Point 2 makes the dismiss listener reset
            // isFunBottomOpen instead.
            R.id.iv_fun_bottom -> {
                if (!isFunBottomOpen) {
                    isFunBottomOpen = true
                    iv_fun_bottom.animate().rotation(-90f)
                    showBubble(
                        iv_fun_bottom,
                        mUserInfo?.attentionClass == "YES" || mUserInfo?.attentionClass == "MUTUAL",
                        2
                    )
                } else {
                    isFunBottomOpen = false
                    iv_fun_bottom.animate().rotation(0f)
                    mBubbleDialog?.dismiss()
                }
            }
        }
    }

    /**
     * When isFollowed is set, this follows only if attentionClass is neither "YES" nor "MUTUAL"
     * and does nothing otherwise. When it is not set, the button text decides: text equal to
     * R.string.follow triggers follow7, and any other text (for example "相互关注" or "已关注") opens the
     * unfollow confirmation. A missing subjectType is sent as "user".
     */
    private fun onFollowClick() {
        if (isFollowed) {
            if ("YES" != mUserInfo?.attentionClass && "MUTUAL" != mUserInfo?.attentionClass) {
                mUserInfo ?: return
                mPresenter.follow7(mId, mUserInfo!!.subjectType ?: "user")
            }
        } else {
            mUserInfo ?: return
            if (tvLeftBtn.text == getString(R.string.follow)) {
                mPresenter.follow7(mId, mUserInfo!!.subjectType ?: "user")
            } else {
                showUnFollowDialog()
            }
        }
    }

    //更多举报
    private fun showReportDialog() {
        val options = ResUtils.getStringArray(R.array.report_options)
        val optionKeys = ResUtils.getStringArray(R.array.report_options_key)
        // Stored in a field so that DialogDismissItemClickListener can dismiss it before acting.
        mReportDialog = AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(DialogDismissItemClickListener())
                .create()
        mReportDialog?.setCanceledOnTouchOutside(true)
        mReportDialog?.show()
    }

    /**
     * The tapped position indexes into shield_options_key, so that array must stay the same length
     * and order as shield_options.
     */
    private fun showShieldDialog() {
        val options = ResUtils.getStringArray(R.array.shield_options)
        val optionKeys = ResUtils.getStringArray(R.array.shield_options_key)
        mShieldDialog = AlertListDialog.Builder(activity)
                .setData(options)
                .setOnItemClickListener(ReportItemClickListener(optionKeys))
                .create()
        mShieldDialog?.setCanceledOnTouchOutside(true)
        mShieldDialog?.show()
    }

    /**
     * The positive button goes through ReportSubmitClickListener to follow7, and the negative
     * button only dismisses. Opened from onFollowClick and from the bubble's "已关注" item.
     */
    fun showUnFollowDialog() {
        mUnFollowDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), ReportSubmitClickListener())
                .setNegativeButton { mUnFollowDialog?.dismiss() }.create()
        mUnFollowDialog?.show()
    }

    /**
     * Clears notifications through NotificationUtils and then calls cancelAll, which removes every
     * notification this app has posted, not only ones about this user.
     */
    private fun clearNotification() {
        NotificationUtils(this).clearNotification()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun loadUserInfo() {
        mPresenter.loadUserInfo(mId)
    }

    fun setShareBean(bean: SimpleTextDataBean) {
        shareBean = bean
    }

    /**
     * NewApi is suppressed for activity.getColor(int), which needs API 23.
     */
    @SuppressLint("NewApi")
    fun bindUserInfo(bean: MainPageInfoBean) {
        mUserInfo = bean

        // Only subjectType "MANAGER" counts as official. The end of this method hides several
        // header parts for official accounts.
        isOfficial = bean.subjectType == "MANAGER"

        // The tab set is fixed by the isOfficial value seen on the first bind. Later binds keep
        // the existing pager.
        if (!isFirstLoad) {
            initViewPager(isOfficial)
            isFirstLoad = true
        }

        // Example: three photos show the dot indicator, hide the placeholder and read "1/3". Zero
        // photos hide the indicator, show the placeholder and set the text to "1/0".
        mPhotoList = bean.photoWalls
        llOtherIndicator.visibility = if (bean.photoWalls.size > 1) View.VISIBLE else View.GONE
        ivPlaceholder.visibility = if (mPhotoList.size > 0) View.GONE else View.VISIBLE
        tvIndicator.text = "1/${bean.photoWalls.size}"
        (photoWallBanner as Banner<PhotoWallBean, BannerPhotoAdapter>).setAdapter(BannerPhotoAdapter(baseContext, mPhotoList))
        initBanner()
        // The !! throws if either count is missing from the bean.
        setCountText(tvAttention, "关注", bean.attentionCount!!)
        setCountText(tvFans, "粉丝", bean.fansCount!!)
        // Logged-out viewers see "?%" instead of the match value.
        val text = if (UserManager.isLogin()) BaseCompatActivity.subZeroAndDot(bean.sameMe.toString()) else "?"
        setCountText(tvLikeMe, "同我匹配", "${text!!}%")
        Glide.with(activity).load(bean.shortCut)
                .apply(RequestOptions().placeholder(R.drawable.icon_default_user))
                .into(ivAvatar)
        Glide.with(activity).load(bean.shortCut)
                .apply(RequestOptions().placeholder(R.drawable.icon_default_user))
                .into(ivAvatarTop)
        tvUsername.text = bean.nickName
        tvUsernameTop.text = bean.nickName

        // Shows the last-online text followed by "来过", two tabs, then the university name, with
        // the campus in parentheses only when it is non-empty.
        tv_info_time_School.text = "${bean.lastOnLine}来过\t\t${bean.universityName}${if (TextUtils.isEmpty(bean.campusName))"" else "(${bean.campusName})"}"
        if (bean.isAuth) {
            ivIsAuth.visibility = View.VISIBLE
        } else {
            ivIsAuth.visibility = View.GONE
        }
        // A null or empty org list hides the section. Otherwise the adapter's data is replaced and
        // the section is shown.
        if (bean.myOrgs == null || bean.myOrgs.size == 0) {
            ll_my_join_org.visibility = View.GONE
        } else {
            myJoinOrgListAdapter.setNewData(bean.myOrgs)
            myJoinOrgListAdapter.notifyDataSetChanged()
            ll_my_join_org.visibility = View.VISIBLE
        }
        tv_start_school.text = "${firstFourChars(bean.enterSchoolTime.toString())}入学"
        // Only "M" gets the man icon and blue background. Any other value, including null, gets
        // the other icon and red background.
        if (bean.sex == "M") {
            val maleDrawable: Drawable =
                ResUtils.getDrawable(R.drawable.icon_man_sign)
            maleDrawable.setBounds(0, 0, maleDrawable.intrinsicWidth, maleDrawable.intrinsicHeight)
            tv_start_school.setCompoundDrawables(maleDrawable, null, null, null) //设置左图标
            tv_start_school.setBackgroundResource(R.drawable.app_bg_bule_radius_3)
        } else {
            val femaleDrawable: Drawable =
                ResUtils.getDrawable(R.drawable.icon_male_sign)
            femaleDrawable.setBounds(0, 0, femaleDrawable.intrinsicWidth, femaleDrawable.intrinsicHeight)
            tv_start_school.setCompoundDrawables(femaleDrawable, null, null, null) //设置左图标
            tv_start_school.setBackgroundResource(R.drawable.app_bg_red_radius_3)
        }
        // In this branch both fun buttons are shown. The left buttons become "粉丝聊" with the chat
        // style when attentionClass is "YES" or "MUTUAL", and "关注" with the follow style
        // otherwise.
        if (isFollowed) {
            iv_fun.visibility = View.VISIBLE
            iv_fun_bottom.visibility = View.VISIBLE
            if ("YES" == bean.attentionClass || "MUTUAL" == bean.attentionClass) {
                tvLeftBtn.text = "粉丝聊"
                tvLeftBtnBottom.text = "粉丝聊"
                ll_left_btn.setBackgroundResource(R.drawable.app_btn_fans_chat)
                ll_left_btn_bottom.setBackgroundResource(R.drawable.app_btn_fans_chat)
                tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_chat_fans,
                    0,
                    0,
                    0
                )
                tvLeftBtnBottom.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_chat_fans,
                    0,
                    0,
                    0
                )
                llChatBottom.visibility = if (isOfficial) View.GONE else View.VISIBLE
            } else {
                tvLeftBtn.text = "关注"
                tvLeftBtnBottom.text = "关注"
                ll_left_btn.setBackgroundResource(R.drawable.app_btn_follow)
                ll_left_btn_bottom.setBackgroundResource(R.drawable.app_btn_follow)
                tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_follow,
                    0,
                    0,
                    0
                )
                tvLeftBtnBottom.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_follow,
                    0,
                    0,
                    0
                )
                ll_left_btn_bottom.visibility = View.VISIBLE
                llChatBottom.visibility = if (isOfficial) View.GONE else View.VISIBLE
            }
        } else {
            // In this branch the fun buttons are hidden and attentionClass picks the button state.
            // An unlisted value leaves the views as the previous bind set them.
            iv_fun.visibility = View.GONE
            iv_fun_bottom.visibility = View.GONE
            when (bean.attentionClass) {
                "NO" -> {
                    tvLeftBtn.text = "关注"
                    tvLeftBtn.setTextColor(activity.getColor(R.color.white))
                    ll_left_btn.setBackgroundResource(R.drawable.app_btn_follow)
                    tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_follow,
                        0,
                        0,
                        0
                    )
                    ll_left_btn_bottom.visibility = View.VISIBLE
                    llChatBottom.visibility = if (isOfficial) View.GONE else View.VISIBLE
                    // "NO" restores llAlreadyAttention and ll_left_btn, undoing the swap that the
                    // non-official "YES" case makes, so a rebind after unfollowing shows the
                    // follow button again.
                    llAlreadyAttention.visibility = View.GONE
                    ll_left_btn.visibility = View.VISIBLE
                }
                "MUTUAL" -> {
                    tvLeftBtn.text = "相互关注"
                    llAlreadyAttention.visibility = View.GONE
                    tvLeftBtn.setTextColor(activity.getColor(R.color.white))
                    ll_left_btn.setBackgroundResource(R.drawable.app_btn_follow)
                    tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.icon_follow,
                        0,
                        0,
                        0
                    )
                    ll_left_btn_bottom.visibility = View.GONE
                    llChatBottom.visibility = if (isOfficial) View.GONE else View.VISIBLE
                }
                "YES" -> {
                    // An official account keeps ll_left_btn and greys it out. A regular account
                    // hides it and shows llAlreadyAttention in its place.
                    if (isOfficial) {
                        tvLeftBtn.text = "已关注"
                        tvLeftBtn.setTextColor(resources.getColor(R.color.color_bbbbbb))
                        ll_left_btn.setBackgroundResource(R.drawable.app_bg_grey_radius_24)
                        tvLeftBtn.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.icon_already_attention,
                            0,
                            0,
                            0
                        )
                    } else {
                        llAlreadyAttention.visibility = View.VISIBLE
                        ll_left_btn.visibility = View.GONE
                        tvLeftBtn.text = "已关注"
                    }
                    ll_left_btn_bottom.visibility = View.GONE
                    llChatBottom.visibility = if (isOfficial) View.GONE else View.VISIBLE
                }
            }
        }
        // For official accounts these lines show the badge and hide the match value, the follow
        // count, the school line, the enrolment tag, the report icon and the chat entry.
        officialSign.visibility = if (isOfficial) View.VISIBLE else View.GONE
        tvLikeMe.visibility = if (isOfficial) View.GONE else View.VISIBLE
        tvAttention.visibility = if (isOfficial) View.GONE else View.VISIBLE
        tv_info_time_School.visibility = if (isOfficial) View.GONE else View.VISIBLE
        rlEnterSchool.visibility = if (isOfficial) View.GONE else View.VISIBLE
        ivReport.visibility = if (isOfficial) View.GONE else View.VISIBLE
        llChat.visibility = if (isOfficial) View.GONE else View.VISIBLE
    }

    //设置粉丝数和关注数
    private fun setCountText(tv: TextView, key: String, value: String) {
        tv.text = SpanUtils()
                .append(value).setBold().setFontSize(16, true).setForegroundColor(
                        Color.parseColor("#333333")
                )
                .append("\n")
                .append(key).setFontSize(12, true).setForegroundColor(
                        Color.parseColor("#999999")
                )
                .create()
    }

    /**
     * The dynamic fragment is always added. The decode fragment is added only for non-official
     * accounts, whose tab strip stays visible. Official accounts get one page and a hidden tab
     * strip.
     */
    private fun initViewPager(isOfficial: Boolean) {
        fragments.add(OtherDynamicFragment.newInstance(mId))
        if (!isOfficial) {
            fragments.add(DecodeInfoFragment2.newInstance(mId))
        }
        vpMine.adapter = TabPagerAdapter2(
                mTitles.toList(),
                fragments,
                supportFragmentManager
        )
        vpMine.offscreenPageLimit = mTitles.size
        vpMine.currentItem = 0
        tb_mine.visibility = if (isOfficial) View.GONE else View.VISIBLE
        tb_mine.setViewPager(vpMine)
        tb_mine.setCurrentTab(0, false)
    }


    /**
     * Builds a new BubbleDialog each time. The bottom fun button uses position TOP with a -4 Y
     * offset, and the top button uses BOTTOM with +4. autoPosition(null) and
     * setThroughEvent(false, true) are passed as given.
     */
    fun showBubble(view: View, attention: Boolean, point: Int) {
        val layout =
            BubbleLayout(activity).apply {
                setBubbleColor(Color.parseColor("#ffffff"))
                setLookLength(DisplayUtils.dp2px(activity, 10f))
                setLookWidth(DisplayUtils.dp2px(activity, 14f))
                setBubbleRadius(DisplayUtils.dp2px(activity, 3f))
            }

        var middleView: EditText? = null
        val middleLayoutId = R.layout.popup_other_page
        val inflater = LayoutInflater.from(activity)
        val contentView = inflater.inflate(middleLayoutId, null)
        mBubbleDialog = if (view.id == R.id.iv_fun_bottom) {
            mBubblePosition = BubbleDialog.Position.TOP
            BubbleDialog(activity).addContentView(contentView)
                .setClickedView(view)
                .setOffsetY(-4 )
                .setPosition(mBubblePosition)
                .setBubbleLayout(layout)
                .autoPosition(null)
                .setThroughEvent(false, true)
        } else {
            mBubblePosition = BubbleDialog.Position.BOTTOM
            BubbleDialog(activity).addContentView(contentView)
                .setClickedView(view)
                .setOffsetY(4 )
                .setPosition(mBubblePosition)
                .setBubbleLayout(layout)
                .autoPosition(null)
                .setThroughEvent(false, true)

        }

        // The single item acts on the attention flag. When attention is true it reads "已关注" and
        // opens the unfollow confirmation. Otherwise it reads "粉丝聊" and asks the user to follow
        // first.
        middleView = contentView.findViewById(R.id.tvState)
        if (attention) {
            middleView!!.setText("已关注")
            middleView!!.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_pop_attention_small,
                0,
                0,
                0
            )
        } else {
            middleView!!.setText("粉丝聊")
            middleView!!.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_pop_fans_chat_small,
                0,
                0,
                0
            )
        }
        middleView!!.setOnClickListener {
            mBubbleDialog?.dismiss()
            // 已关注时取消关注，未关注时先提示关注
            if (attention) {
                showUnFollowDialog()
            } else {
                showFollowFirstDialog()
            }
        }
        // Runs on every dismissal, including the one the app bar listener triggers. Point 1 or 2
        // selects which open flag to clear, and the anchor icon rotates back to 0.
        mBubbleDialog?.setOnDismissListener {
            if (point == 1) {
                setFunOpen(false)
            } else if (point == 2) {
                setFunBottomOpen(false)
            }
            view.animate().rotation(0f)
        }
        mBubbleDialog?.show()
    }

    /**
     * A horizontal list backed by mJoinOrgList. Tapping an item opens "/app/org" with that
     * organization's orgId from the adapter's current data.
     */
    private fun initJoinOrgList() {
        recyclerView_join_org.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_join_org.addItemDecoration(DividerItemDecoration(activity))
        myJoinOrgListAdapter = MyJoinOrgAdapter(activity, R.layout.item_my_join_org, mJoinOrgList)
        recyclerView_join_org.adapter = myJoinOrgListAdapter
        myJoinOrgListAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { _, _, position ->
            val data = myJoinOrgListAdapter.data[position]
            ARouter.getInstance().build("/app/org").withString("id", data.orgId).navigation(activity)
        })
    }

    /**
     * Returns without showing anything until the profile has loaded. A new SharePopup replaces the
     * field on each call, so getSharePopup returns the latest one. The item listener receives this
     * activity and the URL.
     */
    fun showShareDialog(shareUrl: String, imageUrl: String, point: Int) {
        if (mUserInfo == null) return
        sharePopup = SharePopup(activity, point)
        val xPopup = XPopup.Builder(activity)
        xPopup.asCustom(sharePopup).show()
        sharePopup.setOnItemClickListener(unnamed.ShareItemClickListener(this, shareUrl))
    }

    //确认取消关注
    private inner class ReportSubmitClickListener : View.OnClickListener {

        override fun onClick(p0: View?) {
            mUnFollowDialog?.dismiss()
            mPresenter.follow7(mId, mUserInfo?.subjectType ?: "user")
        }

    }

    //屏蔽确认点击
    private inner class ReportItemClickListener(private val optionKeys: Array<String>) : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
            mShieldDialog?.dismiss()
            mPresenter.shield(mapOf("masterId" to mId, "type" to optionKeys[position]))
        }
    }

    //更多举报
    private inner class DialogDismissItemClickListener : AdapterView.OnItemClickListener {

        override fun onItemClick(parent: AdapterView<*>?, item: View?, position: Int, id: Long) {
            mReportDialog?.dismiss()
            when (position) {
                0 -> {
                    showShieldDialog()
                }
                else -> {
                    ARouter.getInstance().build("/app/report").withString(
                        "masterId",
                        mId
                    ).withString("type", "user").navigation()
                }
            }
        }
    }

    //立即关注的点击
    private inner class UserMainPageDialogListener : DialogInterface.OnClickListener {

        override fun onClick(p0: DialogInterface?, p1: Int) {
            p0?.dismiss()
            mPresenter.follow7(mId, mUserInfo?.subjectType ?: "user")
        }
    }


    //底部分享事件
    private inner class ShareItemClickListener(val shareUrl: String?) : SharePopup.OnShareItemClickListener {
        /**
         * Shares reads shareBean, which is lateinit. setShareBean must have run before a share
         * item is tapped, or the read throws.
         */
        override fun onShareItemClick(type: Int) {
            sharePopup.dismiss()
            if (mUserInfo == null || shareUrl == null)
                return
            // The image is shareBean.photoWall when it is non-null, otherwise shortcut. The
            // content string is formatted with days and trends, and the channel comes from
            // sharePopup.getShareType(type).
            ShareUtils.shareUrl(activity, shareUrl, getString(R.string.share_other_title),
                getString(R.string.share_other_content, shareBean.days, shareBean.trends),
                shareBean.photoWall ?: shareBean.shortcut, sharePopup.getShareType(type))
        }
    }

    /**
     * Called on every bind, after the banner has been given a new adapter for the current photo
     * list.
     */
    private fun initBanner() {
        (photoWallBanner as Banner<Any, *>).setOnBannerListener(PhotoWallBannerListener())
        //ViewPager的监听器
        //当滑动ViewPager的时候，页面的选中状态发生变化时会回调这个方法。
        photoWallBanner.addOnPageChangeListener(UserPhotoPageListener())
    }

    /**
     * Opens an image viewer over every photo URL, starting at the tapped position. The pay button
     * reflects the tapped photo: a null priceShell counts as 0, which hides it. A priceShell of 5
     * shows "5校贝" with the lock icon.
     */
    private inner class PhotoWallBannerListener : OnBannerListener<Any> {
        override fun OnBannerClick(data: Any?, position: Int) {
            val currentPhotoWallBean = mPhotoList[position]
            mImagePopView = XPopup.Builder(activity)
                    .asImageViewer(null, position, mPhotoList.map { it.photoUrl as Any }, null, GlideImageLoader())
            val payBtn = mImagePopView.payBtn
            setViewVisible(payBtn, (currentPhotoWallBean.priceShell ?: 0) != 0)
            setLockPrice(payBtn, currentPhotoWallBean.priceShell ?: 0)
            payBtn.setOnClickListener { showPayDialog(position, currentPhotoWallBean) }
            mImagePopView.show()
        }

    }

    /**
     * Only page selection is handled. Selecting position 1 of three photos sets "2/3".
     */
    private inner class UserPhotoPageListener : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            tvIndicator.text = "${position + 1}/${mPhotoList.size}"
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * A price of 0 clears both the text and the icon. Any other price shows "N校贝" with
     * mDrawableLock, whose bounds initData set.
     */
    private fun setLockPrice(view: TextView, price: Int) {
        view.text = if (price == 0) "" else "${price}校贝"
        if (price == 0) {
            view.setCompoundDrawables(null, null, null, null)
        } else {
            view.setCompoundDrawables(mDrawableLock, null, null, null)
        }
    }

    private fun setViewVisible(view: TextView, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    //付费
    private fun showPayDialog(position: Int, photoWallBean: PhotoWallBean) {
        val msg = SpanUtils().append(photoWallBean.priceShell.toString())
                .setFontSize(24, true)
                .append("校贝\t")
                .setVerticalAlign(2)
                .create()
        val builder = ConfirmDialog.Builder(activity)
        builder.setMessage(msg)
        builder.setNegativeListener(View.OnClickListener { mPayShellDialog.dismiss() })
        builder.setPositiveListener(PhotoDeleteClickListener(photoWallBean, position))
        mPayShellDialog = builder.build()
        mPayShellDialog.show()
    }

    //解锁
    private inner class PhotoDeleteClickListener(private val photoWallBean: PhotoWallBean, private val position: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            mPayShellDialog.dismiss()
            mPresenter.decodePhotoWall(photoWallBean.id!!, position)
        }
    }

    /**
     * Opens "/chat/chat" as a one-to-one chat, passing the chat id and whether to play the
     * animation.
     */
    fun openChat(isPlayAnim: Boolean, chatId: String) {
        ARouter.getInstance().build("/chat/chat")
            .withString("chat_id", chatId)
            .withBoolean("is_group", false)
            .withBoolean("isPlayAnim", isPlayAnim)
            .navigation()
    }



    /**
     * Does nothing until the profile has loaded. ivAvatar is passed as the viewer's source view
     * for the full-size avatar.
     */
    private fun showAvatarViewer() {
        mUserInfo ?: return
        XPopup.Builder(activity)
                .asImageViewer(ivAvatar, mUserInfo!!.shortCut, GlideImageLoader())
                .show()
    }

    private inner class GlideImageLoader : XPopupImageLoader {
        /**
         * Loads asynchronously into the viewer's page ImageView.
         */
        override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
            Glide.with(activity).load(uri).into(imageView)
        }

        /**
         * Blocks the calling thread until Glide finishes downloading the file. Any exception,
         * including a failed download, returns null.
         */
        override fun getImageFile(context: Context, uri: Any): File? {
            return try {
                Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                null
            }
        }
    }


    /**
     * The only action is "知道了", which closes the dialog, clears notifications and finishes the
     * activity. mConfirmDialog is assigned before the listener can read it.
     */
    fun showShieldSuccessDialog() {
        mConfirmDialog = AlertChoiceDialog.Builder(activity).setTipWord(getString(R.string.shield_success_notice))
                .setPositiveButton("知道了", FinishOnClickListener())
                .create()
        mConfirmDialog.show()
    }

    private inner class FinishOnClickListener :
        View.OnClickListener {
        override fun onClick(v: View?) {
            mConfirmDialog.dismiss()
            clearNotification()
            finish()
        }
    }


    /**
     * Not cancelable, so the user must choose either "立即关注", which follows through
     * UserMainPageDialogListener, or "取消".
     */
    fun showFollowFirstDialog() {
        val dialog = AlertDialog.Builder(activity, R.style.FLLOWAlertDialog)
        dialog.setTitle("")
        dialog.setMessage("\n需要关注才可以进行粉丝聊哦~\n\n")
        dialog.setPositiveButton("立即关注", UserMainPageDialogListener())
        dialog.setNegativeButton("取消") { dialogInterface, _ -> dialogInterface.dismiss() }
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Needs the image viewer to have been opened, since mImagePopView is lateinit. It reloads the
     * page view tagged with this position from the current bean's photoUrl, hides the pay button
     * and reloads the profile, so the next bind replaces mPhotoList.
     */
    fun refreshPhoto(position: Int) {
        val currentPhotoWallBean = mPhotoList[position]
        val imageView = mImagePopView.getPager().findViewWithTag<View>(position) as? ImageView
        if (imageView != null) Glide.with(activity).load(currentPhotoWallBean.photoUrl).into(imageView)
        val payBtn = mImagePopView.payBtn
        payBtn.visibility = View.GONE
        mPresenter.loadUserInfo(mId)
    }


}
