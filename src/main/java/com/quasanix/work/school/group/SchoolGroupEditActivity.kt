/*
 * Lets a user add, edit or view one school group of type professional, grade exam or game, chosen
 * by the intent's action and groupType extras. initData reads the extras and, outside ADD, the
 * existing SchoolGroupBean. initView then fills the form, shapes it for the group type, wires the
 * click listeners and asks the presenter for an upload token and, for professional groups, the
 * institution list. A picked cover image goes through onActivityResult to the presenter's upload,
 * and onImageUploaded stores the returned path in logoUrl. submit checks logoUrl, name and
 * institution, then builds an AddSchoolGroupRequest for the presenter.
 */
package com.quasanix.work.school.group

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.global.Action
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.OptionsPickerCreator
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolGroupBean
import com.quasanix.work.bean.SchoolInstitutionBean
import com.quasanix.work.bean.SchoolInstitutionWrapper
import com.quasanix.work.request.AddSchoolGroupRequest

import kotlinx.android.synthetic.main.activity_school_group_edit.*

import com.lzy.imagepicker.ImagePicker
import unnamed.SchoolGroupEditPresenter
import unnamed.SchoolGroupEditClickListener
import unnamed.SchoolGroupInstitutionClickListener
import unnamed.StoragePermissionClickListener
import unnamed.EmptyClickListener
import unnamed.ChineseOrLetterInputFilter
import unnamed.GroupCoverHandler
import unnamed.InstitutionSelectListener

/**
 * 专业
 * 考证
 * 游戏的设置页面
 *  1. 获取部门
 */
class SchoolGroupEditActivity : BaseMVPCompatActivity<SchoolGroupEditPresenter>() {

    /**
     * Static accessors that take the activity as an argument, so the listener and handler classes
     * built with this activity can read or change its private fields and call submit or
     * showInstitutionPicker.
     */
    companion object {
        /**
         * Request code checked in onActivityResult; only results with this code start an upload.
         */
        const val REQ_SELECT_IMAGE = 1

        @JvmStatic
        fun getAction(activity: SchoolGroupEditActivity): Action = activity.action

        @JvmStatic
        fun getGroupType(activity: SchoolGroupEditActivity): GroupType = activity.groupType

        @JvmStatic
        fun getHostActivity(activity: SchoolGroupEditActivity): Activity = activity.activity

        @JvmStatic
        fun getInstitution(activity: SchoolGroupEditActivity): SchoolInstitutionBean? = activity.institution

        @JvmStatic
        fun setInstitution(activity: SchoolGroupEditActivity, institution: SchoolInstitutionBean?) {
            activity.institution = institution
        }

        @JvmStatic
        fun getInstitutionWrapper(activity: SchoolGroupEditActivity): SchoolInstitutionWrapper? = activity.institutionWrapper

        @JvmStatic
        fun getLogoUrl(activity: SchoolGroupEditActivity): String? = activity.logoUrl

        @JvmStatic
        fun callSubmit(activity: SchoolGroupEditActivity) {
            activity.submit()
        }

        @JvmStatic
        fun callShowPicker(activity: SchoolGroupEditActivity) {
            activity.showInstitutionPicker()
        }
    }

    /**
     * Both lateinit fields are set in initData, and getTitleText, initView and submit read them,
     * so reading either before initData throws UninitializedPropertyAccessException.
     */
    private lateinit var groupType: GroupType
    private lateinit var action: Action

    lateinit var pickerCreator: OptionsPickerCreator

    /**
     * Existing group from the intent; stays null in ADD mode, and submit dereferences it with !!
     * only when action is EDIT.
     */
    private var groupBean: SchoolGroupBean? = null
    /**
     * Institution chosen in the picker; when it is null, submit falls back to groupBean's
     * institution id.
     */
    var institution: SchoolInstitutionBean? = null
    /**
     * Cover URL that submit requires; outside ADD it is preset from the existing logo, otherwise
     * only onImageUploaded sets it.
     */
    private var logoUrl: String? = null
    private var schoolId = ""

    //部门信息
    private var institutionWrapper: SchoolInstitutionWrapper? = null

    /**
     * 处理上传的handler
     */
    private val uploadHandler = GroupCoverHandler(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_school_group_edit
    }

    override fun getTitleText(): String {
        // Example: EDIT yields the edit title; ADD and any other action fall through to the add
        // title.
        return when (action) {
            Action.DETAIL -> {
                "详情"
            }
            Action.EDIT -> {
                "编辑"
            }
            else -> {
                "新增"
            }
        }
    }

    override fun initData() {
        super.initData()

        // A missing extra comes back as null, and the non-null cast then throws, so callers must
        // always supply groupType and action.
        groupType = intent.getSerializableExtra("groupType") as GroupType
        action = intent.getSerializableExtra("action") as Action
        schoolId = intent.getStringExtra("schoolId")

        // DETAIL and EDIT both read the existing group, while ADD starts from an empty form.
        if (action != Action.ADD) {
            groupBean = intent.getParcelableExtra<SchoolGroupBean>("schoolGroupBean")
        }

        pickerCreator = OptionsPickerCreator(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (action != Action.ADD) {
            // Copying the existing logo into logoUrl lets submit pass its cover check without a
            // new upload.
            if (!groupBean?.logo.isNullOrEmpty()) {
                logoUrl = groupBean?.logo
                val options = RequestOptions()
                    .placeholder(R.drawable.img_placeholder)
                    .dontAnimate()
                Glide.with(activity)
                    .load(groupBean?.logo)
                    .apply(options)
                    .into(if (groupType == GroupType.GAME) iv_cover_circle else iv_cover)
            }

            et_name.setText(groupBean?.name)
            tv_institution.setText(groupBean?.schoolInstitutionName)
        }

        // Only DETAIL lacks the completion button and has the name field disabled, which makes it
        // read-only.
        if (action != Action.DETAIL) {
            setRightTitle("完成", SchoolGroupEditClickListener(this))
        }

        et_name.isEnabled = action != Action.DETAIL

        when (groupType) {
            GroupType.PROFESSIONAL -> {
                tv_label.setText("专业名称")
                bg_cover.setBackgroundResource(R.drawable.img_group_rect)
                // Only professional groups show the institution row, and only they request the
                // institution list further down.
                ll_institution.visibility = View.VISIBLE
                iv_cover.visibility = View.VISIBLE
                iv_cover_circle.visibility = View.GONE
                // Professional names are capped at 12 characters; every other type gets 15.
                et_name.filters = arrayOf(ChineseOrLetterInputFilter.INSTANCE, InputFilter.LengthFilter(12))
            }
            GroupType.GRADE_EXAM -> {
                tv_label.setText("考证名称")
                bg_cover.setBackgroundResource(R.drawable.img_group_rect)
                ll_institution.visibility = View.GONE
                iv_cover.visibility = View.VISIBLE
                iv_cover_circle.visibility = View.GONE
                et_name.filters = arrayOf(ChineseOrLetterInputFilter.INSTANCE, InputFilter.LengthFilter(15))
            }
            GroupType.GAME -> {
                tv_label.setText("游戏名称")
                bg_cover.setBackgroundResource(R.drawable.img_group_round)
                ll_institution.visibility = View.GONE
                iv_cover.visibility = View.GONE
                iv_cover_circle.visibility = View.VISIBLE
                et_name.filters = arrayOf(ChineseOrLetterInputFilter.INSTANCE, InputFilter.LengthFilter(15))
            }
            else -> {
                et_name.filters = arrayOf(ChineseOrLetterInputFilter.INSTANCE, InputFilter.LengthFilter(15))
            }
        }

        ll_institution.setOnClickListener(SchoolGroupInstitutionClickListener(this))
        fl_cover.setOnClickListener(StoragePermissionClickListener(this))
        tv_enterSociety.setOnClickListener(EmptyClickListener.instance)

        configureImagePicker()

        // Requested each time the view is set up, whatever the action.
        mPresenter.requestOssToken(this)

        if (groupType == GroupType.PROFESSIONAL) {
            mPresenter.requestSchoolInstitution(schoolId)
        }
    }

    fun setInstitutionWrapper(institutionWrapper: SchoolInstitutionWrapper) {
        this.institutionWrapper = institutionWrapper
    }

    fun closePage() {
        finish()
    }

    /**
     * 配置图片选择器
     */
    private fun configureImagePicker() {
        // Settings go to the object ImagePicker.g() returns. The GAME type passes false to c and
        // the circle crop style, and every other type passes true and the rectangle style.
        ImagePicker.g().let {
            it.a(GlideImageLoader())

            it.d(true)
            it.a(true)
            it.a(false, FreeCropImageView.CropMode.FREE)
            it.b(false)
            it.c(if (groupType == GroupType.GAME) false else true)
            // Integer arithmetic: a 1080-pixel-wide screen gives 1080 * 3 / 4 = 810, and the value
            // then read back through e() is passed to b, e and f.
            it.c(DisplayUtils.getScreenWidth(activity) * 3 / 4)
            it.b(it.e())
            it.e(it.e())
            it.f(it.e())
            it.a(if (groupType == GroupType.GAME) CropImageView.Style.CIRCLE else CropImageView.Style.RECTANGLE)
        }
    }

    //显示部门选择器
    fun showInstitutionPicker() {
        // A null wrapper or a null TEACH list makes the first test true and short-circuits, so the
        // !! is reached only when TEACH is non-null.
        if (institutionWrapper?.TEACH == null || institutionWrapper?.TEACH?.isEmpty()!!) {
            ToastUtils.showToast("暂无教学部门，请先新增相关部门")
        } else {
            // The TEACH list feeds the picker, and InstitutionSelectListener gets this activity,
            // which exposes setInstitution through the companion.
            val picker = pickerCreator.createPicker(rootView, institutionWrapper!!.TEACH, "", InstitutionSelectListener(this))
            picker.show()
        }
    }

    /**
     * 提交新增或编辑
     */
    fun submit() {
        // Checks run in a fixed order (cover, name, institution), and the first failure shows one
        // toast and stops.
        if (StringUtils.isEmpty(logoUrl)) {
            ToastUtils.showToast("请上传封面")
            return
        }

        val name = et_name.text.toString()

        if (StringUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入名称")
            return
        }

        // An existing group counts as already having an institution, so editing a professional
        // group does not require opening the picker again.
        if (groupType == GroupType.PROFESSIONAL && institution == null && groupBean == null) {
            ToastUtils.showToast("请选择部门")
            return
        }

        // Only EDIT sends the existing id; ADD sends an empty string.
        val id = if (action == Action.EDIT) groupBean!!.id else ""
        val schoolInstitutionId = if (groupType == GroupType.PROFESSIONAL) {
            // Example: editing a professional group without picking anything sends
            // groupBean.schoolInstitutionId, while picking one sends the picked id instead;
            // non-professional types send an empty string.
            if (institution == null) groupBean?.schoolInstitutionId else institution!!.id
        } else {
            ""
        }

        // The school id is sent only when adding; edits send an empty string.
        val schoolIdd = if (action == Action.ADD) schoolId else ""

        val request = AddSchoolGroupRequest(id = id, logo = logoUrl!!, name = name, groupType = groupType.groupType, schoolInstitutionId = schoolInstitutionId, schoolId = schoolIdd)
        mPresenter.addSchoolGroup2(request)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored.
        if (data == null) return

        if (requestCode == REQ_SELECT_IMAGE) {
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            // Only the first selected item's path is uploaded.
            val filePath = images.get(0).path
            mPresenter.uploadFile(filePath)
        }
    }

    //图片上传
    fun onImageUploaded(imagePath: String) {
        ToastUtils.showToast("上传成功")
        // Set before message 1 is sent, so anything the handler reads through getLogoUrl already
        // sees the new path.
        logoUrl = imagePath
        uploadHandler.sendEmptyMessage(1)
    }

    override fun initPresenter(): SchoolGroupEditPresenter = SchoolGroupEditPresenter()

}
