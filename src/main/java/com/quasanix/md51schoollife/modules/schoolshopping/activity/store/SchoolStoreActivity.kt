/*
 * Shows one school store's page, identified by the "orgId" intent extra: a looping banner, a
 * header filled from the loaded store, tabbed store content, and chat, follow, report, share and
 * search actions. initData starts the load through the presenter, and onResume reloads with a true
 * flag. bindStoreBean first fills storeBean and the header, then builds the tabs from it;
 * updateStore refreshes only the header. The follow and fan buttons hold their state in their
 * label text, and the click handlers branch on that text to pick an action. Listener classes
 * outside this class reach private state through the companion accessors and the public setters.
 */
package com.quasanix.md51schoollife.modules.schoolshopping.activity.store

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.quasanix.common.adapter.ViewPageCommonAdapter
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.NotificationUtils
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.views.SharePopup
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.BottomChoiceDialog
import com.quasanix.common.widget.BubbleDialog
import com.quasanix.common.widget.BubbleLayout
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.SchoolStoreBean
import com.quasanix.md51schoollife.gallery.model.GalleryPhotoModel
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ShoppingSearchActivity
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.PlantingGrassFragment

import kotlinx.android.synthetic.main.activity_school_store.*

import unnamed.SchoolStoreClickListener
import unnamed.StoreDialogDismissListener
import unnamed.SchoolStorePageListener
import unnamed.CoverImageListener
import unnamed.AvatarImageListener
import unnamed.SchoolStoreItemClickListener
import unnamed.SchoolStoreShareListener
import unnamed.StoreOffsetChangedListener
import unnamed.SchoolStoreClickListener2
import unnamed.SchoolStoreClickListener3
import unnamed.SchoolStoreDismissListener
import unnamed.SchoolStoreFollowNowClickListener
import unnamed.SchoolStoreFollowTipDismissListener
import unnamed.StoreBusinessFragment
import unnamed.StoreShoppingFragment
import unnamed.ImagePagerAdapter
import unnamed.SchoolStorePresenter

@Route(path = "/app/schoolStore")
class SchoolStoreActivity : BaseMVPCompatActivity<SchoolStorePresenter>(), View.OnClickListener {
    /**
     * Created empty in initData and handed to the banner adapter, so items added to this same list
     * are what the banner draws; touching it before initData throws, being lateinit.
     */
    lateinit var bannerUrls: ArrayList<String>
    lateinit var photoList: ArrayList<GalleryPhotoModel>
    private lateinit var bannerPagerAdapter: ImagePagerAdapter
    /**
     * Read from the intent in initData; several paths dereference it with !!, so a launch without
     * "orgId" fails at the first load.
     */
    var orgId: String? = null
    /**
     * Stays null until setupToolbar runs; most click paths return early while it is null, which
     * keeps actions inert before the first load.
     */
    var storeBean: SchoolStoreBean? = null
    /**
     * Shared by both bottom-choice dialogs, so it refers only to whichever of the unfollow or
     * attention dialogs was built last.
     */
    private var confirmDialog: Dialog? = null
    var reportDialog: AlertListDialog? = null
    var sharePopup: SharePopup? = null
    val requestCode = 271
    /**
     * Bottom follow and fan buttons do nothing while this is exactly "0.0"; only setPriceOf in the
     * companion changes it, from code outside this class.
     */
    var price = "0.0"
    /**
     * Empty until setupTabs replaces it with three resource titles for a selling store or two
     * literal titles otherwise, matching the fragment count.
     */
    var tabTitles: Array<String> = Array(0) { "" }

    // accessors for the listeners in package unnamed
    companion object {
        /**
         * These read and write private members such as confirmDialog and price, and
         * clearNotifications and showAttentionTip are reached through them too.
         */
        @JvmStatic fun getStoreBean(a: SchoolStoreActivity) = a.storeBean
        @JvmStatic fun getOrgId(a: SchoolStoreActivity) = a.orgId
        @JvmStatic fun getHostActivity(a: SchoolStoreActivity): android.app.Activity = a.activity
        @JvmStatic fun getStorePresenter(a: SchoolStoreActivity): SchoolStorePresenter = a.mPresenter
        @JvmStatic fun getConfirmDialog(a: SchoolStoreActivity) = a.confirmDialog
        @JvmStatic fun getReportDialog(a: SchoolStoreActivity) = a.reportDialog
        @JvmStatic fun getSharePopup(a: SchoolStoreActivity) = a.sharePopup
        @JvmStatic fun getFunBubbleDialog(a: SchoolStoreActivity) = a.funBubbleDialog
        @JvmStatic fun getTabTitles(a: SchoolStoreActivity) = a.tabTitles
        @JvmStatic fun setPriceOf(a: SchoolStoreActivity, price: String) { a.price = price }
        @JvmStatic fun clearNotificationOf(a: SchoolStoreActivity) = a.clearNotifications()
        @JvmStatic fun showAttentionTipOf(a: SchoolStoreActivity) = a.showAttentionTip()
    }

    override fun initData() {
        super.initData()
        orgId = intent.getStringExtra("orgId")
        bannerUrls = ArrayList()
        photoList = ArrayList()
        // The adapter is given the same bannerUrls instance and looping is switched on before it
        // is attached to vp_banner.
        bannerPagerAdapter = ImagePagerAdapter(activity, bannerUrls, android.widget.ImageView.ScaleType.CENTER_CROP)
        bannerPagerAdapter.setLooping(true)
        vp_banner.adapter = bannerPagerAdapter

        // The false flag separates this first load from the resume reload, which passes true.
        mPresenter.loadOrgDetail(orgId!!, false)

        // Sets the consult look on both follow buttons before any data arrives, so they read "咨询"
        // until setupToolbar decides otherwise.
        setConsultButtons()
    }

    override fun initView(bundle: Bundle?) {
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(this)
        // Listeners are bound here while initData's work happens separately; clicks before the
        // store loads hit the storeBean null guards.
        bindOffsetListener()
        bindClickListeners()
    }

    override fun getTitleText() = ""

    override fun getLayoutId() = R.layout.activity_school_store


    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_fun -> {
                // Each toggle keeps its own expanded flag: the first tap rotates the icon and
                // opens the popup with location 1, and the second tap resets the rotation and
                // dismisses the shared funBubbleDialog.
                if (storeBean == null) return
                if (!funExpanded) {
                    funExpanded = true
                    iv_fun.animate().rotation(-90f)
                    showFunPopup(iv_fun, storeBean!!.sell, storeBean!!.attention, 1)
                } else {
                    funExpanded = false
                    iv_fun.animate().rotation(0f)
                    funBubbleDialog?.dismiss()
                }
            }
            R.id.iv_fun_bottom -> {
                if (storeBean == null) return
                if (!funBottomExpanded) {
                    funBottomExpanded = true
                    iv_fun_bottom.animate().rotation(-90f)
                    // Same toggle for the bottom icon, using its own flag and location 2, so the
                    // listeners built in showFunPopup can tell the two buttons apart.
                    showFunPopup(iv_fun_bottom, storeBean!!.sell, storeBean!!.attention, 2)
                } else {
                    funBottomExpanded = false
                    iv_fun_bottom.animate().rotation(0f)
                    funBubbleDialog?.dismiss()
                }
            }
            R.id.iv_report -> showReportDialog()
            R.id.iv_more -> showSharePopup()//分享
            R.id.ll_follow_chat -> onConsultOrGroupChatClick(false)
            // The bottom copies of the two chat buttons act only after price has been set away
            // from "0.0"; the top copies always act.
            R.id.ll_follow_chat_bottom -> if (price != "0.0") onConsultOrGroupChatClick(true)
            R.id.ll_fan_chat -> onFanChatClick(false)
            R.id.ll_fan_chat_bottom -> if (price != "0.0") onFanChatClick(true)
            // Opens the image viewer on the cover URL; with no store loaded the tap is ignored.
            R.id.iv_top -> if (storeBean != null) XPopup.Builder(activity).asImageViewer(iv_top, storeBean!!.image, CoverImageListener(this)).show()
            R.id.ivAvatar -> if (storeBean != null) XPopup.Builder(activity).asImageViewer(ivAvatar, storeBean!!.shortImage, AvatarImageListener(this)).show()
            R.id.tv_service -> {
                if (storeBean == null) return
                // Navigation uses campusOrgId, not this page's orgId.
                ARouter.getInstance().build("/app/societyBattalionHome")
                        .withString("orgId", storeBean!!.campusOrgId)
                        .navigation()
            }
            R.id.tv_search -> {
                // Like the store's other actions, search does nothing until the store has loaded.
                if (storeBean != null) {
                    val intent = Intent(activity, ShoppingSearchActivity::class.java)
                    intent.putExtra("storeId", storeBean!!.storeId)
                    intent.putExtra("campusId", storeBean!!.campusId)
                    startActivity(intent)
                }
            }
        }
    }

    private fun bindOffsetListener() {
        appbars.addOnOffsetChangedListener(StoreOffsetChangedListener(this))
    }

    private fun bindClickListeners() {
        iv_back.setOnClickListener(this)
        iv_fun.setOnClickListener(this)
        iv_report.setOnClickListener(this)
        iv_more.setOnClickListener(this)
        ivAvatar.setOnClickListener(this)
        ll_follow_chat.setOnClickListener(this)
        ll_follow_chat_bottom.setOnClickListener(this)
        ll_fan_chat.setOnClickListener(this)
        ll_fan_chat_bottom.setOnClickListener(this)
        ll_follow_chat_bottom.setOnClickListener(this)
        iv_fun.setOnClickListener(this)
        iv_fun_bottom.setOnClickListener(this)
        iv_top.setOnClickListener(this)
        tv_service.setOnClickListener(this)
        tv_search.setOnClickListener(this)
    }

    private var funExpanded = false
    private var funBottomExpanded = false
    var bubblePosition = BubbleDialog.Position.BOTTOM
    var funBubbleDialog: BubbleDialog? = null

    /**
     * Builds a new bubble popup on every call, so the BubbleDialog from the previous tap is
     * replaced. Its rows come from isSell and isAttention. Example: isSell=false and
     * isAttention=true shows only the row reading "已关注". isSell=true shows only tvZx, reading
     * "校大队". The join row is always hidden.
     */
    fun showFunPopup(view: View, isSell: Boolean, isAttention: Boolean, location: Int) {
        val bubbleLayout = BubbleLayout(activity)
        bubbleLayout.setBubbleColor(Color.parseColor("#ffffffff"))
        bubbleLayout.setLookLength(DisplayUtils.dp2px(activity, 10f))
        bubbleLayout.setLookWidth(DisplayUtils.dp2px(activity, 14f))
        bubbleLayout.setBubbleRadius(DisplayUtils.dp2px(activity, 3f))
        val contentView = LayoutInflater.from(activity).inflate(R.layout.popup_fun_layout, null)

        // The bottom icon sits low on screen, so its bubble opens above it with a negative Y
        // offset; the top icon gets the mirror setup, with the bubble below and +4.
        if (view.id == R.id.iv_fun_bottom) {
            bubblePosition = BubbleDialog.Position.TOP
            funBubbleDialog = BubbleDialog(activity)
                    .addContentView(contentView)
                    .setClickedView(view)
                    .setOffsetY(-4)
                    .setPosition(bubblePosition)
                    .setBubbleLayout(bubbleLayout)
                    .autoPosition(null)
                    .setThroughEvent(false, true)

        } else {
            bubblePosition = BubbleDialog.Position.BOTTOM
            funBubbleDialog = BubbleDialog(activity)
                    .addContentView(contentView)
                    .setClickedView(view)
                    .setOffsetY(4)
                    .setPosition(bubblePosition)
                    .setBubbleLayout(bubbleLayout)
                    .autoPosition(null)
                    .setThroughEvent(false, true)
        }

        val join = contentView.findViewById<EditText>(R.id.tvJoin)
        join.visibility = View.GONE
        val tvZx = contentView.findViewById<EditText>(R.id.tvZx)
        val tvCancelAttr = contentView.findViewById<EditText>(R.id.tvCancelAttr)

        if (isSell) {
            tvZx.visibility = View.VISIBLE
            tvCancelAttr.visibility = View.GONE
            tvZx.setText("校大队")
            tvZx.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_captain, 0, 0, 0)
        } else {
            tvZx.visibility = View.GONE
            tvCancelAttr.visibility = View.VISIBLE
            if (isAttention) {
                tvCancelAttr.setText("已关注")
                tvCancelAttr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_joined, 0, 0, 0)
            } else {
                tvCancelAttr.setText("粉丝聊")
                tvCancelAttr.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fans_pop, 0, 0, 0)
            }
        }

        // Both row listeners and the dismiss listener get location and the anchor view, so they
        // can act on the right icon and its expanded flag.
        tvCancelAttr.setOnClickListener(SchoolStoreClickListener2(this, location, view, isAttention))

        tvZx.setOnClickListener(SchoolStoreClickListener3(this, location, view))

        funBubbleDialog?.setOnDismissListener(SchoolStoreDismissListener(this, location, view))
        funBubbleDialog?.show()
    }

    /**
     * Scales only the alpha channel and keeps RGB. Example: color 0x80FF0000 with alpha 0.5 gives
     * 128*0.5=64, so 0x40FF0000; a fully opaque color at 0.5 gives 127.5, truncated to 127 by
     * toInt.
     */
    fun withAlpha(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(
                (Color.alpha(color) * alpha).toInt(),
                red,
                green,
                blue
        )
    }

    /**
     * Repeats initData's first-load call; unlike onResume, it needs orgId to be non-null.
     */
    fun reloadStore() {
        mPresenter.loadOrgDetail(orgId!!, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with the true flag and is skipped when orgId is null.
        orgId?.let { mPresenter.loadOrgDetail(it, true) }
    }

    override fun initPresenter() = SchoolStorePresenter()

    /**
     * Stores the bean before anything reads it, which createTabFragments depends on through
     * storeBean!!. The when picks exactly one button layout: a selling store turns only the follow
     * buttons into "团内聊" and leaves the fan buttons untouched. A store not followed gets "关注" plus
     * "咨询", and a followed one gets "粉丝聊" plus "咨询".
     */
    private fun setupToolbar(store: SchoolStoreBean) {
        tvSocietyNameTop.text = store.storeName
        storeBean = store

        tv_store_name.text = store.storeName
        // School and campus names are joined with no separator between them.
        tv_store_info.text = store.schoolName + store.campusName
        tv_fans.text = store.attentionCount
        tv_articles.text = store.articleCount

        Glide.with(this).load(store.image).into(iv_top)
        Glide.with(this).load(store.shortImage).into(ivAvatar)

        when {
            store.sell -> {
                tv_follow_chat.text = "团内聊"
                tv_follow_chat_bottom.text = "团内聊"
                ll_follow_chat.setBackgroundResource(R.drawable.app_btn_grounp_chat)
                ll_follow_chat_bottom.setBackgroundResource(R.drawable.app_btn_grounp_chat)
                tv_follow_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0)
                tv_follow_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_group_chat, 0, 0, 0)
            }
            !store.attention -> {
                tv_fans_chat.text = "关注"
                tv_fan_chat_bottom.text = "关注"
                ll_fan_chat.setBackgroundResource(R.drawable.app_btn_follow)
                ll_fan_chat_bottom.setBackgroundResource(R.drawable.app_btn_follow)
                tv_fans_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0)
                tv_fan_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_follow, 0, 0, 0)

                tv_follow_chat.text = "咨询"
                tv_follow_chat_bottom.text = "咨询"
                ll_follow_chat.setBackgroundResource(R.drawable.app_btn_consultation)
                ll_follow_chat_bottom.setBackgroundResource(R.drawable.app_btn_consultation)
                tv_follow_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
                tv_follow_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
            }
            else -> {
                tv_fans_chat.text = "粉丝聊"
                tv_fan_chat_bottom.text = "粉丝聊"
                ll_fan_chat.setBackgroundResource(R.drawable.app_btn_fans_chat)
                ll_fan_chat_bottom.setBackgroundResource(R.drawable.app_btn_fans_chat)
                tv_fans_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_fans, 0, 0, 0)
                tv_fan_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_chat_fans, 0, 0, 0)

                tv_follow_chat.text = "咨询"
                tv_follow_chat_bottom.text = "咨询"
                ll_follow_chat.setBackgroundResource(R.drawable.app_btn_consultation)
                ll_follow_chat_bottom.setBackgroundResource(R.drawable.app_btn_consultation)
                tv_follow_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
                tv_follow_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
            }
        }

    }

    fun bindStoreBean(schoolStoreBean: SchoolStoreBean) {
        // Order matters: setupToolbar assigns storeBean, and setupTabs then builds fragments that
        // dereference it, so swapping these calls would throw.
        setupToolbar(schoolStoreBean)
        setupTabs(schoolStoreBean.sell, schoolStoreBean.manager)
    }

    /**
     * Refreshes header and buttons only; the tabs and their fragments built by bindStoreBean are
     * kept.
     */
    fun updateStore(bean: SchoolStoreBean) {
        setupToolbar(bean)
    }

    /**
     * Same consult look as the non-selling branches of setupToolbar, applied to both follow
     * buttons.
     */
    fun setConsultButtons() {
        tv_follow_chat.text = "咨询"
        tv_follow_chat_bottom.text = "咨询"
        ll_follow_chat.setBackgroundResource(R.drawable.app_btn_consultation)
        ll_follow_chat_bottom.setBackgroundResource(R.drawable.app_btn_consultation)
        tv_follow_chat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
        tv_follow_chat_bottom.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_consultation, 0, 0, 0)
    }

    /**
     * Lets code outside this class, such as the popup listeners, reset the toggle so the next tap
     * on the icon opens the popup again.
     */
    fun setFunExpanded(expanded: Boolean) {
        funExpanded = expanded
    }

    fun setFunBottomExpanded(expanded: Boolean) {
        funBottomExpanded = expanded
    }

    /**
     * Calling this again attaches another page listener to vpStore, because listeners are added,
     * not replaced.
     */
    private fun setupTabs(isBusiness: Boolean, isManager: Boolean) {
        val fragments = createTabFragments(isBusiness, isManager)

        val pagerAdapter = ViewPageCommonAdapter(supportFragmentManager, fragments)
        vpStore.adapter = pagerAdapter
        // Keeps every other page alive: with three fragments the limit is 2, and with two it is 1.
        vpStore.offscreenPageLimit = pagerAdapter.count - 1
        tabTitles = if (isBusiness) {
            ResUtils.getStringArray(R.array.tab_school_store)
        } else {
            arrayOf("商品", "种草")
        }

        // The title array must line up with the fragment list; both have three entries for a
        // selling store and two otherwise.
        tbStore.setViewPager(vpStore, tabTitles)
        tbStore.setSnapOnTabClick(true)

        vpStore.addOnPageChangeListener(SchoolStorePageListener(this))
    }

    /**
     * The action is chosen from the chosen button's current text, which setupToolbar or
     * setConsultButtons wrote. Any other label does nothing, so renaming those labels without
     * changing these comparisons silently breaks the button.
     */
    fun onConsultOrGroupChatClick(isBottom: Boolean) {
        if (storeBean == null) return
        val btn: TextView? = when (isBottom) {
            true -> tv_follow_chat_bottom
            else -> tv_follow_chat
        }
        val btnText = btn?.text
        if ("团内聊" == btnText) {
            // 团内聊
            ARouter.getInstance()
                    .build("/chat/chat")
                    .withString("chat_id", storeBean!!.chatId)
                    .withBoolean("is_group", true)
                    .navigation()
        } else if ("咨询" == btnText) {
            //咨询
            mPresenter.matchOnlineCustomer(storeBean!!.campusId)
        }
    }

    /**
     * Group-chat navigation for an id supplied by the caller; an id that StringUtils.isEmpty
     * reports as empty ends the call without navigating.
     */
    fun openGroupChat(chatId: String?) {
        if (StringUtils.isEmpty(chatId)) return
        ARouter.getInstance()
                .build("/chat/chat")
                .withString("chat_id", chatId)
                .withBoolean("is_group", true)
                .navigation()
    }

    /**
     * Needs orgId and storeBean set. A selling store gets a business fragment (given isManager and
     * store ids), a shopping fragment and a planting-grass fragment, in that order; other stores
     * get only the last two.
     */
    fun createTabFragments(isBusiness: Boolean, isManager: Boolean): List<Fragment> {
        return if (isBusiness) {
            val fragment1 = StoreBusinessFragment.newInstance(
                    isManager,
                    orgId!!,
                    storeBean!!.storeId,
                    storeBean!!.campusId,
                    storeBean!!.schoolName)
            val fragment2 = StoreShoppingFragment.newInstance(storeBean!!)
            val fragment3 = PlantingGrassFragment.newInstance(storeBean!!.campusId, false, true)
            listOf(fragment1, fragment2, fragment3)
        } else {
            val fragment1 = StoreShoppingFragment.newInstance(storeBean!!)
            val fragment2 = PlantingGrassFragment.newInstance(storeBean!!.campusId, false, true)
            listOf(fragment1, fragment2)
        }
    }

    /**
     * Follows the same label-driven pattern as onConsultOrGroupChatClick: "关注" asks the presenter
     * to follow this orgId, and "粉丝聊" opens the group chat for fanChatId.
     */
    fun onFanChatClick(isBottom: Boolean) {
        if (storeBean == null) return
        val btn: TextView? = if (isBottom) {
            tv_fan_chat_bottom
        } else {
            tv_fans_chat
        }
        val btnText = btn?.text
        if ("关注" == btnText) {
            mPresenter.followStore(orgId)
        } else if ("粉丝聊" == btnText) {
            ARouter.getInstance()
                    .build("/chat/chat")
                    .withString("chat_id", storeBean!!.fanChatId)
                    .withBoolean("is_group", true)
                    .navigation()
        }
    }

    /**
     * Builds a new dialog on each call and overwrites confirmDialog; the confirm and cancel
     * behavior lives in the two listener classes.
     */
    fun showUnfollowConfirm() {
        confirmDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.un_follow_confirm))
                .setPositiveButton(getString(R.string.confirm), SchoolStoreClickListener(this))
                .setNegativeButton(StoreDialogDismissListener(this))
                .create()
        confirmDialog!!.show()
    }

    fun clearNotifications() {
        NotificationUtils(this).clearNotification()
        // cancelAll removes every notification this app has posted, not only ones about this
        // store.
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    fun showReportDialog() {
        // Built on first use and then reused, so the options and listener are fixed after the
        // first show.
        if (reportDialog == null) {
            val reportOptions = ResUtils.getStringArray(R.array.report_options)
            ResUtils.getStringArray(R.array.report_options_key)
            reportDialog = AlertListDialog.Builder(activity)
                    .setData(reportOptions)
                    .setOnItemClickListener(SchoolStoreItemClickListener(this))
                    .create()
            reportDialog?.setCanceledOnTouchOutside(true)
        }
        reportDialog?.show()
    }

    fun showSharePopup() {
        // A new popup is made on every tap; its item listener is attached after show() is called.
        sharePopup = SharePopup(activity, 6)
        XPopup.Builder(activity).asCustom(sharePopup).show()
        sharePopup?.setOnItemClickListener(SchoolStoreShareListener(this))
    }

    fun showAttentionTip() {
        // Shares confirmDialog with showUnfollowConfirm, so whichever dialog was built last is the
        // one the companion accessor returns.
        confirmDialog = BottomChoiceDialog.Builder(activity)
                .setTitle(getString(R.string.attention_tip))
                .setPositiveButton(getString(R.string.attention_now), SchoolStoreFollowNowClickListener(this))
                .setNegativeButton(SchoolStoreFollowTipDismissListener(this))
                .create()
        confirmDialog?.show()
    }
}
