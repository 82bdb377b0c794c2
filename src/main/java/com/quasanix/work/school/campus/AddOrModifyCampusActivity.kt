/*
 * Runs the screen that adds or edits a campus. The user supplies a cover image, a name, a student
 * count and at most one group leader, and the screen submits them through AddCampusPresenter.
 * initData reads the intent extras and registers for EventBus, then initView wires filters,
 * listeners and the image picker and pre-fills the form from an existing campus. Picking a cover
 * goes through the storage-permission request, the picker result, the presenter upload and
 * onImageUploaded, which stores the URL. The leader arrives as an EventBus event from another
 * route, and saveCampus validates and submits, after which onSaveSuccess posts an event chosen by
 * action and closes.
 */
package com.quasanix.work.school.campus

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.event.AddCampusEvent
import com.quasanix.common.event.ModifyCampusEvent
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.R
import com.quasanix.work.bean.CampusDetailBean
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_add_campus.*

import unnamed.AddCampusPresenter
import unnamed.CampusCoverHandler
import unnamed.CampusSaveClickListener
import com.lzy.imagepicker.ImagePicker
import unnamed.LetterOnlyInputFilter
import unnamed.NumberRangeInputFilter
import unnamed.StoragePermissionConsumer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/work/addOrModifyCampus")
class AddOrModifyCampusActivity : BaseMVPCompatActivity<AddCampusPresenter>(), View.OnClickListener {

    /**
     * Filled from the existing campus or from an upload; saveCampus will not submit while it is
     * null or empty.
     */
    var logoUrl: String? = null
    var campusId: String? = null
    var schoolId: String? = null
    /**
     * Only the value 2 counts as adding; every other value, null included, is treated as modifying
     * in the title and in the event posted.
     */
    var action: Int? = null
    /**
     * Holds at most one leader: tvAdd will not open the chooser while it is set, and ivDelete
     * clears it.
     */
    var groupLeader: ChooseLeaderUserBean? = null
    private lateinit var titleView: TextView
    var campusDetail: CampusDetailBean? = null
    private val handler = CampusCoverHandler(this)

    fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.setShowCamera(true)
        imagePicker.setCrop(true)
        imagePicker.setMultiMode(false)
        imagePicker.setSaveRectangle(false)
        imagePicker.setFocusWidth(DisplayUtils.getScreenWidth(activity))
        // The crop area is 0.56 of the screen width, truncated; for example, a 1080 px wide screen
        // gives 1080 * 0.56 = 604.8, so 604 px.
        imagePicker.setFocusHeight((DisplayUtils.getScreenWidth(activity) * 0.56f).toInt())
        imagePicker.setOutPutX(DisplayUtils.getScreenWidth(activity))
        imagePicker.setOutPutY((DisplayUtils.getScreenWidth(activity) * 0.56f).toInt())
        imagePicker.cropMode = FreeCropImageView.CropMode.CIRCLE
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)
        imagePicker.freeCrop = false
    }

    fun onSaveSuccess() {
        ToastUtils.showToast("提交成功")
        // Any action other than 2, including 1, posts ModifyCampusEvent.
        if (action != 2) {
            EventBus.getDefault().post(ModifyCampusEvent())
        } else {
            EventBus.getDefault().post(AddCampusEvent())
        }
        finish()
    }

    fun saveCampus() {
        // The checks run in the order logo, name, scale; the first one that fails shows its toast
        // and returns before any params are built.
        if (logoUrl.isNullOrEmpty()) {
            ToastUtils.showToast("请先上传校区图片")
            return
        }
        val campusName = etCampusName.text.toString().trim()
        if (campusName.isEmpty()) {
            ToastUtils.showToast("校区名称不能为空")
            return
        }
        val studentScale = etStudentScale.text.toString().trim()
        if (studentScale.isEmpty()) {
            ToastUtils.showToast("在校生规模不能为空")
            return
        }
        val params = HashMap<String, Any>()
        params["campusName"] = campusName
        params["studentScale"] = studentScale
        params["logo"] = logoUrl!!
        // Throws if the intent carried no school_id.
        params["unionSchoolId"] = schoolId!!
        // The contact fields are sent only when a leader is chosen, so removing the leader leaves
        // them out.
        if (groupLeader != null) {
            params["contact"] = groupLeader!!.userId
            params["contactNumber"] = groupLeader!!.mobile
        }
        if (campusDetail != null) {
            // The campus id is sent only when a campus_detail extra was passed, and it comes from
            // that bean rather than from the campusId field.
            params["campusId"] = campusDetail!!.id
        }
        mPresenter.submitCampus(params)
    }

    /**
     * Delivered on the main thread so the leader views can be updated directly; the subscription
     * is registered in initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseLeaderUserBeanEvent(userBean: ChooseLeaderUserBean) {
        groupLeader = userBean
        llGroupLeader.visibility = View.VISIBLE
        tvGroupLeaderName.text = userBean.nickName
        Glide.with(activity).load(userBean.shortCut)
            .apply(RequestOptions().placeholder(R.drawable.icon_default_user))
            .into(ivAvatar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_campus
    }

    override fun getTitleText(): String {
        // When editing, the title starts empty, and initView then writes the campus name into
        // titleView.
        return if (action != 2) "" else "添加校区"
    }

    override fun initData() {
        super.initData()
        // The cast is nullable, so a missing extra leaves the screen in its blank state.
        campusDetail = intent.getSerializableExtra("campus_detail") as CampusDetailBean?
        campusId = intent.getStringExtra("campus_id")
        schoolId = intent.getStringExtra("school_id")
        action = intent.getIntExtra("action", 2)  // 2 新增校区  1 修改校区
        // The isRegistered check keeps a second initData call from registering twice, which
        // EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun initPresenter(): AddCampusPresenter {
        return AddCampusPresenter()
    }

    override fun initView(savedInstanceState: Bundle?) {
        setRightTitle("完成", CampusSaveClickListener(this))
        // Limits the student scale to the range 0 to 100000.
        etStudentScale.filters = arrayOf(NumberRangeInputFilter(min = 0, max = 100000))
        titleView = findViewById(R.id.text_title)
        rlUploadImg.setOnClickListener(this)
        tvAdd.setOnClickListener(this)
        ivDelete.setOnClickListener(this)
        initImagePicker()
        mPresenter.fetchOssToken(this)
        campusDetail?.let {
            titleView.text = it.name
            logoUrl = it.logo
            etCampusName.setText(it.name)
            // Puts the cursor after the pre-filled name.
            etCampusName.setSelection(it.name.length)
            etStudentScale.setText(it.scale.toString())
            Glide.with(activity).load(it.logo)
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(ScreenUtils.dp2px(activity, 5f))
                    )
                )
                .into(ivCampusCover)
        }
        // These filters are set after the pre-fill above, so the setText call earlier is not
        // filtered by them.
        etCampusName.filters = arrayOf(LetterOnlyInputFilter.INSTANCE, InputFilter.LengthFilter(15))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null result, such as from a cancelled picker, is ignored.
        if (data == null) return
        // Request code 1 is the picker; only the first item is uploaded, which matches the
        // single-selection setup.
        if (requestCode == 1) {
            val imageItems =
                data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            mPresenter.uploadFiles(
                arrayListOf(
                    imageItems[0].path
                )
            )
        }
    }

    override fun onClick(v: View?) {
        // A null view throws here.
        when (v!!.id) {
            R.id.rlUploadImg -> {
                // The outcome of the permission request is handled by StoragePermissionConsumer.
                val permissions = RxPermissions(this)
                permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(StoragePermissionConsumer(this))
            }
            R.id.tvAdd -> {
                if (groupLeader == null) {
                    // Opens the leader chooser with action 1 and the current ids; the chosen user
                    // comes back through chooseLeaderUserBeanEvent.
                    ARouter.getInstance()
                        .build("/chat/chooseLeaderUser")
                        .withInt("action", 1)
                        .withString("campus_id", campusId)
                        .withString("school_id", schoolId)
                        .navigation()
                } else ToastUtils.showToast("只能推荐一人为校区组长")
            }
            R.id.ivDelete -> {
                groupLeader = null
                llGroupLeader.visibility = View.GONE
            }
        }
    }

    fun onImageUploaded(urls: ArrayList<String>) {
        ToastUtils.showToast("上传成功")
        // Only the first URL is kept, and the list passed in is then emptied.
        logoUrl = urls[0]
        urls.clear()
        // Posts message 1 to the handler, which was built with this activity.
        handler.sendEmptyMessage(1)
    }

    /**
     * These static accessors give the helper classes access to the activity's context, its logo
     * URL and its save action.
     */
    companion object {
        @JvmStatic
        fun activityOf(activity: AddOrModifyCampusActivity): Activity = activity.activity

        @JvmStatic
        fun logoUrlOf(activity: AddOrModifyCampusActivity): String? = activity.logoUrl

        @JvmStatic
        fun saveCampusFrom(activity: AddOrModifyCampusActivity) {
            activity.saveCampus()
        }
    }
}
