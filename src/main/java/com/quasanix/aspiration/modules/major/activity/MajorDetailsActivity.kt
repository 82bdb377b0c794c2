/*
 * Shows one major's detail screen. The activity reads a major id from its launch intent and asks
 * MajorDetailPresenter to load that major. The public methods bindMajorInfo, onFollowSuccess and
 * onUnfollowSuccess then update the screen. bindMajorInfo fills the header, copies the follow
 * state into the followed field and may build a four-tab pager. The followed field is the shared
 * state: the follow button reads it to decide between following at once and asking to confirm an
 * unfollow, and refreshAttentionState redraws the button from it after each change.
 */
package com.quasanix.aspiration.modules.major.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.aspiration.R
import com.quasanix.aspiration.bean.MajorDtlInfoBean
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.widget.BottomChoiceDialog

import kotlinx.android.synthetic.main.activity_major_details.*

import unnamed.AlertDataDialog
import unnamed.MajorDetailFragment
import unnamed.MajorDetailPresenter
import unnamed.MajorDirectionFragment
import unnamed.MajorDirectionFragment2
import unnamed.MajorPagerAdapter

class MajorDetailsActivity : BaseMVPCompatActivity<MajorDetailPresenter>(), View.OnClickListener {

    /**
     * Null until bindMajorInfo assigns it. initViewPager hands this object and its rid to the page
     * fragments, so the pager can only be built after it is set, which bindMajorInfo does first.
     */
    var mMajorInfo: MajorDtlInfoBean? = null
    private var followed = false
    private var choiceDialog: Dialog? = null

    private var majorId = ""
    private var score = "0.0"

    private val scrollRange = 150f

    private val fragments = ArrayList<Fragment>()
    private val tabTitles = arrayOf("动态", "专业方向", "详情", "开设院校")

    override fun getLayoutId(): Int {

        return R.layout.activity_major_details
    }

    override fun initView(bundle: Bundle?) {

        // The id is read under the same "majorId" key that start() writes. Every presenter call in
        // this class uses it.
        this.majorId = intent.getStringExtra("majorId")
        mPresenter.loadMajorInfo(majorId, false)
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(activity)
        bindClickListeners()
    }

    override fun getTitleText() = "全部专业"

    fun onUnfollowSuccess() {

        followed = false
        refreshAttentionState()
    }

    fun onFollowSuccess() {

        followed = true
        refreshAttentionState()
    }

    fun showUnfollowDialog() {

        // The dialog is kept in a field because both button lambdas dismiss it through
        // choiceDialog. They read the field when clicked, which is after create() has assigned it.
        choiceDialog = BottomChoiceDialog.Builder(activity).setTitle("确定不再关注？")
                .setPositiveButton(getString(R.string.confirm)) {
                    choiceDialog?.dismiss()
                    mPresenter.unfollowMajor(majorId)
                }
                .setNegativeButton {
                    choiceDialog?.dismiss()
                }
                .create()
        choiceDialog!!.show()
    }

    private fun bindClickListeners() {

        ivMenuBack.setOnClickListener(this)
        tvDataHint.setOnClickListener(this)
        ivShare.setOnClickListener(this)
        // A followed major asks for confirmation before unfollowing, while an unfollowed one is
        // followed immediately. The followed flag does not change here; it changes only in
        // onFollowSuccess or onUnfollowSuccess.
        tvAttentionState.setOnClickListener {

            if (followed) {
                showUnfollowDialog()
            } else {
                mPresenter.followMajor(majorId)
            }
        }
        addOffsetListener()
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ivMenuBack -> {

                finish()
            }
            R.id.tvDataHint -> {

                AlertDataDialog.Builder(this).build().show()
            }
            R.id.ivShare -> {

            }
        }
    }

    override fun initPresenter() = MajorDetailPresenter()

    private fun addOffsetListener() {

        appbars.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            when (Math.abs(verticalOffset) * 1.0 / appBarLayout.totalScrollRange) {
                in 0.0..0.1 -> {


                }
                in 0.1..0.2, in 0.2..0.3, in 0.3..0.4, in 0.4..0.5,
                in 0.5..0.6, in 0.6..0.7, in 0.7..0.8, in 0.8..0.9,
                in 0.9..1.0 -> {

                }
            }

        }
    }


    /**
     * Keeps the RGB channels and multiplies the existing alpha by the factor, truncating the
     * result. For example, an opaque color (alpha 255) with factor 0.5 gives 127.5, stored as
     * alpha 127.
     */
    private fun colorWithAlpha(color: Int, alpha: Float): Int {

        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)

        val alpha1 = Color.alpha(color) * alpha
        return Color.argb(alpha1.toInt(), red, green, blue)
    }

    /**
     * Inside this method the parameter followed shadows the field of the same name. Only
     * this.followed refers to the stored state.
     */
    fun bindMajorInfo(majorInfo: MajorDtlInfoBean, followed: Boolean) {

        this.mMajorInfo = majorInfo
        this.tvMajorName.text = majorInfo.name
        this.tvAttentionMemberNum.text = majorInfo.follows + "关注"
        this.tvEducationLevel.text = majorInfo.level
        val YearText: String
        // Converts a schooling length of "0" to "10" into a Chinese numeral for display, so "4"
        // becomes "四年". Any other value, including "11", leaves only "年".
        when (majorInfo.schoolingLength) {
            "0" -> YearText = "零"
            "1" -> YearText = "一"
            "2" -> YearText = "二"
            "3" -> YearText = "三"
            "4" -> YearText = "四"
            "5" -> YearText = "五"
            "6" -> YearText = "六"
            "7" -> YearText = "七"
            "8" -> YearText = "八"
            "9" -> YearText = "九"
            "10" -> YearText = "十"
            else -> {
                YearText = ""
            }
        }
        this.tvEducationYear.text = YearText + "年"
        // For the "专科" level the degree row is hidden and its text is left unset. Every other
        // level shows the bean's degree.
        if ("专科" == majorInfo.level) {
            rl_degree.visibility = View.GONE
        } else {
            this.tvEducationDegree.text = majorInfo.degree
        }
        // The stored follow state comes from the bean's isFollowed, not from the followed
        // argument.
        this.followed = majorInfo.isFollowed
        refreshAttentionState()
        // the pager is only built on the first load, not on a refresh
        if (!followed) {
            // This condition tests the followed parameter, not the field assigned above. The pager
            // is therefore added only when the caller passes false.
            initViewPager()
        }
    }

    private fun initViewPager() {

        // Pages are added in the same order as tabTitles. The first page is the Fragment returned
        // by the ARouter route, queried with type "major" and this major's rid.
        fragments.add(ARouter.getInstance().build("/app/dynamic/aspiration").withString("type", "major").withString("queryId", mMajorInfo?.rid).navigation() as Fragment)
        fragments.add(MajorDirectionFragment2.factory.newInstance(mMajorInfo))
        fragments.add(MajorDetailFragment.companion.newInstance(mMajorInfo))
        fragments.add(MajorDirectionFragment.newInstance(majorId))
        vpMine.adapter = MajorPagerAdapter(tabTitles.asList(), fragments, supportFragmentManager)
        // With four pages, a limit of 4 keeps every page alive while the user switches tabs.
        vpMine.offscreenPageLimit = 4
        tb_mine.setViewPager(vpMine, tabTitles)
        // Index 2 is the third title, "详情", so the screen opens on the detail page.
        vpMine.currentItem = 2
    }

    /**
     * Followed shows "已关注" in normal weight with no icon. Not followed shows "关注" in fake-bold
     * with the add icon at its intrinsic size on the left.
     */
    private fun refreshAttentionState() {

        if (followed) {
            tvAttentionState.text = "已关注"
            tvAttentionState.paint.isFakeBoldText = false
            tvAttentionState.setCompoundDrawables(null, null, null, null)
        } else {
            tvAttentionState.text = "关注"
            tvAttentionState.paint.isFakeBoldText = true
            tvAttentionState.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_add_white, 0, 0, 0)
        }
    }

    companion object {

        /**
         * Opens this screen for one major. The id is put under "majorId", which initView reads
         * back.
         */
        fun start(context: Context, majorId: String) {

            val intent = Intent(context, MajorDetailsActivity::class.java)
            intent.putExtra("majorId", majorId)
            context.startActivity(intent)
        }

        // Static access for the listeners in unnamed.
        @JvmStatic fun getChoiceDialog(activity: MajorDetailsActivity) = activity.choiceDialog
        @JvmStatic fun getMajorId(activity: MajorDetailsActivity) = activity.majorId
        @JvmStatic fun getMvpPresenter(activity: MajorDetailsActivity): MajorDetailPresenter = activity.mPresenter
        @JvmStatic fun isFollowed(activity: MajorDetailsActivity) = activity.followed

    }

}
