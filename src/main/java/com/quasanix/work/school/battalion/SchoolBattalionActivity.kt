/*
 * Shows a school battalion's profile page for the orgId passed in the intent, with a single task
 * tab under a collapsing app bar. Each resume asks the presenter to load the battalion, and
 * showBattalionInfo stores the returned chat id, school id and permission flags, fills the header
 * and rebroadcasts the data on EventBus. A team charger can tap the avatar to pick images. After
 * the storage permission is granted, the picker result shows the first image at once and hands all
 * paths to the presenter for upload, and uploadSchoolLogo then saves the resulting URL against the
 * school id.
 */
package com.quasanix.work.school.battalion

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolBattalionBean
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_schoolbattalion_layout.*

import org.greenrobot.eventbus.EventBus

import unnamed.BattalionAppBarOffsetListener
import unnamed.FragmentTabPagerAdapter
import com.lzy.imagepicker.ImagePicker
import unnamed.MajorDirectionView
import unnamed.SchoolBattalionPresenter
import unnamed.StoragePermissionConsumer3
import unnamed.TeamTaskFragment

@Route(path = "/work/schoolBattalion")
class SchoolBattalionActivity : BaseMVPCompatActivity<SchoolBattalionPresenter>(), MajorDirectionView, View.OnClickListener {

    /**
     * Set when a picked image is previewed so that the next onResume skips one reload. On return
     * from the picker, onActivityResult runs before onResume, which sees the flag, clears it and
     * keeps the preview.
     */
    private var skipResumeRefresh = false

    /**
     * Both flags stay false until showBattalionInfo runs, so early taps on the avatar do nothing
     * and the chat entry only shows the hint.
     */
    private var schoolFilled: Boolean = false
    private var asTeamCharger: Boolean = false
    /**
     * The picker must be started with this request code for onActivityResult to accept its result;
     * it is exposed through the companion.
     */
    private val imagePickRequestCode = 1001

    protected val fragments = ArrayList<Fragment>()

    private var schoolLogoUrl = ""
    private var orgId = ""
    private var chatId = ""
    /**
     * Set by showBattalionInfo, and uploadSchoolLogo sends it, so a logo saved before the first
     * load carries the initial value.
     */
    private var schoolId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_schoolbattalion_layout
    }

    override fun initData() {
        super.initData()
        mPresenter.initOssClient()
        orgId = intent.getStringExtra("orgId")
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        StatusBarHelper.translucent(activity)
        StatusBarHelper.setStatusBarLightMode(this)

        setupViewPager()
        initViews()
        configImagePicker()
    }

    override fun getTitleText(): String = ""

    override fun initPresenter(): SchoolBattalionPresenter {
        return SchoolBattalionPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the picker's item result is handled; any other result code, or a null intent, is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data == null) {
                return
            }
            if (requestCode == imagePickRequestCode) {
                val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                if (images != null && images.isNotEmpty()) {
                    skipResumeRefresh = true
                    // Several images may be chosen because the picker is in multi mode; only the
                    // first is previewed, but every path is uploaded.
                    val firstItem = images[0]
                    Glide.with(activity).load(firstItem.path).into(ivAvatar)

                    val imagePaths = getImagePaths(images) as MutableList<String>
                    mPresenter.uploadImages(imagePaths)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivAvatar -> {
                if (asTeamCharger) {
                    // Permission is requested only for team chargers, and
                    // StoragePermissionConsumer3 handles the grant result.
                    RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(StoragePermissionConsumer3(this))
                }
            }
            R.id.ivMenuBack -> finish()
            R.id.tv_school_team -> ARouter.getInstance().build("/work/schoolBattalion").navigation()
            R.id.sbFollow -> {
                // The group chat opens only once the school info is complete, using the chatId
                // from the last load.
                if (!schoolFilled) {
                    ToastUtils.showToast("请完善学校信息")
                    return
                }
                ARouter.getInstance().build("/chat/chat").withString("chat_id", chatId).withBoolean("is_group", true).withBoolean("is_school", true).navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume other than the one right after picking reloads the battalion, so the page
        // reflects the latest loaded data.
        if (!skipResumeRefresh)
            mPresenter.loadSchoolBattalion(orgId)
        else
            skipResumeRefresh = false
    }

    fun showBattalionInfo(data: SchoolBattalionBean) {
        tv_battalion_name.text = data.organizationName
        tvUsernameTop.text = data.organizationName
        tvSchool.text = data.schoolName
        chatId = data.chatId
        schoolFilled = data.isSchoolFilled
        asTeamCharger = data.isAsTeamCharger
        schoolId = data.schoolId
        // An empty logo keeps whatever ivAvatar and schoolLogoUrl already hold, including a
        // just-picked preview.
        if (!data.schoolLogo.isNullOrEmpty()) {
            schoolLogoUrl = data.schoolLogo
            Glide.with(activity).load(schoolLogoUrl).apply(RequestOptions().placeholder(R.drawable.icon_society_default_load)).into(ivAvatar)
        }
        ll_fans.visibility = View.GONE
        tv_school_team.visibility = View.GONE
        // The whole bean is posted so that any subscriber receives the same loaded data.
        EventBus.getDefault().post(data)
    }

    fun setupViewPager() {
        val tabTexts = arrayOf("团务")
        fragments.add(TeamTaskFragment.Companion().newInstance())
        vpMine.adapter = FragmentTabPagerAdapter(fragments, tabTexts, supportFragmentManager)
        // Only one tab exists, so the pager and the tab bar both start at index 0.
        vpMine.currentItem = 0
        tb_mine.setViewPager(vpMine)
        tb_mine.setCurrentTab(0, false)
    }

    fun initViews() {
        ll_fans.visibility = View.GONE
        tv_school_team.visibility = View.GONE
        ivAvatar.setOnClickListener(this)
        tv_school_team.setOnClickListener(this)
        ivMenuBack.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.sbFollow).setOnClickListener(this)
        setupAppBarListener()
    }

    fun setupAppBarListener() {
        appbars.addOnOffsetChangedListener(BattalionAppBarOffsetListener(this))
    }

    /**
     * Scales the color's existing alpha by the factor and keeps its RGB. For example, 0xFF336699
     * with 0.5 gives 255 × 0.5 = 127.5, truncated to 127, so the result is 0x7F336699.
     */
    private fun colorWithAlpha(color: Int, alpha: Float): Int {
        val baseRed = Color.red(color)
        val baseGreen = Color.green(color)
        val baseBlue = Color.blue(color)
        val baseAlpha = Color.alpha(color)
        val alphaValue = (baseAlpha * alpha).toInt()
        return Color.argb(alphaValue, baseRed, baseGreen, baseBlue)
    }

    fun configImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        imagePicker.isMultiMode = true
        imagePicker.isShowCamera = true
        imagePicker.setCrop(false, FreeCropImageView.CropMode.FREE)
        imagePicker.isSaveRectangle = false
        imagePicker.isSelectable = true
        imagePicker.style = CropImageView.Style.CIRCLE
        imagePicker.outPutX = 580
        imagePicker.outPutY = 580
        imagePicker.focusWidth = 580
        imagePicker.focusHeight = 580
    }

    fun requestOrgInfo() {
        mPresenter.loadSchoolBattalion(orgId)
    }

    fun uploadSchoolLogo(url: String) {
        // Keeps the uploaded URL as the current logo before saving it against schoolId, which
        // showBattalionInfo must already have set.
        schoolLogoUrl = url
        // 更新学校logo
        mPresenter.saveSchoolLogo2(schoolLogoUrl, schoolId)

    }

    /**
     * Copies each image's path in picker order; an empty list yields an empty result.
     */
    fun getImagePaths(images: ArrayList<ImageItem>): List<String> {
        val param = ArrayList<String>()
        for (i in images.indices) {
            param.add(images[i].path)
        }
        return param
    }

    /**
     * Static accessors give listener classes outside the activity the private alpha helper, the
     * host activity and the request code.
     */
    companion object {
        @JvmStatic
        fun applyColorAlpha(activity: SchoolBattalionActivity, color: Int, alpha: Float): Int = activity.colorWithAlpha(color, alpha)

        @JvmStatic
        fun getHostActivity(activity: SchoolBattalionActivity): Activity = activity.activity

        @JvmStatic
        fun getImagePickRequestCode(activity: SchoolBattalionActivity): Int = activity.imagePickRequestCode
    }
}
