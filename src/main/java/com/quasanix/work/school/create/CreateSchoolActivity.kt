/*
 * Shows one school's profile (logo, education levels, school nature, competent unit and
 * qualification) and, when the launching intent allows editing, lets the user change and submit
 * it. initData reads the intent extras, asks the presenter for an upload token and the school
 * info, and enables the edit controls. The loaded bean comes back through showSchoolInfo and
 * fillSchoolInfo, which fill the views. Taps open the image picker or the selection popups, and
 * submit validates the form and sends a parameter map to the presenter. Three fields carry state
 * between these steps: educationList holds display labels, schoolNature holds the raw nature code,
 * and logoUrl holds the logo address that submit requires.
 */
package com.quasanix.work.school.create

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lxj.xpopup.XPopup
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.utils.ResUtils
import com.quasanix.common.utils.ScreenUtils
import com.quasanix.common.utils.StringUtils
import com.quasanix.common.utils.ToastUtils
import com.quasanix.work.R
import com.quasanix.work.bean.SchoolInfoBean
import com.tbruyelle.rxpermissions2.RxPermissions

import kotlinx.android.synthetic.main.activity_create_schools.*

import unnamed.CreateSchoolNatureListener
import unnamed.EducationSelectListener
import com.lzy.imagepicker.ImagePicker
import unnamed.LetterInputFilter
import unnamed.MajorDetailView
import unnamed.NatureTypePopupView
import unnamed.OssUploadPresenter4
import unnamed.RemoveEducationClickListener
import unnamed.SeniorTypePopup
import unnamed.StoragePermissionConsumer2

@Route(path = "/work/createSchool")
class CreateSchoolActivity : BaseMVPCompatActivity<OssUploadPresenter4>(), MajorDetailView, View.OnClickListener {
    /**
     * onActivityResult only handles picker results that come back with this request code (1001).
     */
    val requestCode = 1001

    lateinit var naturePopup: NatureTypePopupView
    lateinit var educationPopup: SeniorTypePopup

    /**
     * Holds the Chinese display labels, not the server codes; submit converts them back with
     * toEducationCodes.
     */
    var educationList: ArrayList<String> = arrayListOf()
    /**
     * Raw nature code such as "PUBLIC", kept apart from the label shown in tvNature.
     */
    var schoolNature: String = ""

    var schoolId: String = ""
    var schoolName: String = ""
    var canEdit: Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_create_schools

    /**
     * Runs the setup in order: intent extras first, then the presenter requests, then the controls
     * that depend on canEdit.
     */
    override fun initData() {
        super.initData()
        canEdit = intent.getBooleanExtra("canEdit", false)
        schoolId = intent.getStringExtra("schoolId")
        schoolName = intent.getStringExtra("schoolName")

        mPresenter.requestOssToken() // the logo is uploaded with it
        mPresenter.loadSchoolInfo(schoolId)

        tvSchoolName.text = schoolName
        // Click listeners are attached only in edit mode, so in read-only mode taps on the logo,
        // nature and education rows do nothing.
        if (canEdit) {
            right_text.visibility = View.VISIBLE
            right_text.setOnClickListener(this)
            right_text.text = "完成"
            right_text.setTextColor(ResUtils.getColor(R.color.color_febd02))
            tvEducation.setOnClickListener(this)
            tvNature.setOnClickListener(this)
            rl_education.setOnClickListener(this)
            ivLogo.setOnClickListener(this)
        }

        // Both text fields share one length filter, applied after LetterInputFilter in array
        // order, so each field accepts at most 15 characters.
        val max15 = InputFilter.LengthFilter(15)
        edDepartment.filters = arrayOf(LetterInputFilter.INSTANCE, max15)
        // Without focus the field cannot be typed into, but fillSchoolInfo can still set its text
        // from code.
        edDepartment.isFocusable = canEdit
        edDepartment.isFocusableInTouchMode = canEdit
        edDepartment.isClickable = canEdit

        edSeniority.filters = arrayOf(LetterInputFilter.INSTANCE, max15)
        edSeniority.isFocusable = canEdit
        edSeniority.isFocusableInTouchMode = canEdit
        edSeniority.isClickable = canEdit

    }

    override fun initView(savedInstanceState: Bundle?) {
        initImagePicker()
    }

    fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader() //设置图片加载器
        imagePicker.isMultiMode = true //设置是否多选
        imagePicker.isShowCamera = true  //显示拍照按钮
        imagePicker.setCrop(false, FreeCropImageView.CropMode.FREE)
        imagePicker.isSaveRectangle = false //是否按矩形区域保存

        imagePicker.isRotate = true
        imagePicker.style = CropImageView.Style.CIRCLE

        imagePicker.focusWidth = 580//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.focusHeight = 580//裁剪框的高度。单位像素（圆形自动取宽高最小值）

        imagePicker.outPutX = 580//保存文件的宽度。单位像素
        imagePicker.outPutY = 580//保存文件的高度。单位像素
    }


    /**
     * All three conditions must hold before any picked image is used: the picker's result code,
     * non-null data and the matching request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //添加图片返回
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            if (requestCode == this.requestCode) {
                val images: ArrayList<ImageItem>? = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>

                // Only the first image is shown in ivLogo, but every picked path is passed on for
                // upload.
                if (images != null && images.isNotEmpty()) {
                    val imageItem = images[0]
                    Glide.with(activity)
                            .load(imageItem.path)
                            .into(ivLogo)
                    tvTipsInfo.visibility = View.GONE
                    // If no education level has been chosen yet, picking a logo opens the
                    // education popup straight away.
                    if (educationList.size == 0) {
                        showEducationPopup()
                    }
                    mPresenter.uploadFiles(toImagePaths(images).toMutableList())


                }
            }
        }
    }

    /**
     * Handles clicks for the four views registered in initData. The logo tap first requests
     * read-storage permission and passes the result to StoragePermissionConsumer2.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivLogo -> {
                RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(StoragePermissionConsumer2(this))
            }
            R.id.right_text -> {
                submit()
            }
            R.id.tvEducation, R.id.rl_education -> {
                showEducationPopup()
            }
            R.id.tvNature -> {
                showNaturePopup()
            }
        }
    }

    /**
     * Maps a nature code to its label, for example "PRIVATE" gives "私立". Any unknown code gives an
     * empty label.
     */
    fun toNatureLabel(nature: String) = when (nature) {
        "PUBLIC" -> "公立"
        "PRIVATE" -> "私立"
        "TOGETHER" -> "合作办学"
        else -> ""
    }

    /**
     * A new popup is built on every tap, and the item listener is attached after show() is called.
     */
    fun showNaturePopup() {
        naturePopup = NatureTypePopupView(activity)
        XPopup.Builder(activity).asCustom(naturePopup).show()
        naturePopup.setOnItemClickListener(CreateSchoolNatureListener(this))
    }

    fun showEducationPopup() {
        educationPopup = SeniorTypePopup(activity)
        XPopup.Builder(activity).asCustom(educationPopup).show()
        educationPopup.setOnItemClickListener(EducationSelectListener(this))
    }


    /**
     * Collects the file paths in list order. For example, two picked items with paths a.jpg and
     * b.jpg give ["a.jpg", "b.jpg"].
     */
    fun toImagePaths(images: ArrayList<ImageItem>): List<String> {
        val ret = ArrayList<String>()
        for (index in 0 until images.size) {
            ret.add(images[index].path)
        }
        return ret
    }

    /**
     * Builds one removable education tag from the view_education_tag layout. Its close icon gets a
     * listener holding this activity, the tag view and its label.
     */
    fun createEducationTag(text: String): View {
        val view = View.inflate(this@CreateSchoolActivity, R.layout.view_education_tag, null)
        val tvText = view.findViewById<TextView>(R.id.tv_content)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close_topic)
        tvText.text = text
        iv_close.setOnClickListener(RemoveEducationClickListener(this, view, text))
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The 10dp right margin is converted to pixels so that tags placed in a row keep the same
        // spacing on any screen density.
        layoutParams.rightMargin = ScreenUtils.dp2px(this@CreateSchoolActivity, 10f)
        view.layoutParams = layoutParams
        return view
    }


    /**
     * Checks run in this order: the logo first, then education. Competent unit and qualification
     * may be sent as empty strings.
     */
    fun submit() {

        if (StringUtils.isEmpty(logoUrl)) {
            ToastUtils.showToast("请选择学校校徽")
            return
        }

        // The trim lambda removes leading and trailing characters up to and including the space
        // character, for example "  教育局\n" becomes "教育局".
        val competentUnit = edDepartment.text.toString().trim { it <= ' ' }

        if (educationList.size == 0) {
            ToastUtils.showToast("请输入学历")
            return
        }

        val schoolQualificate = edSeniority.text.toString().trim { it <= ' ' }

        // Keys are the field names sent through submitSchoolInfo. unionSchoolId carries the
        // schoolId received in the intent.
        val params = HashMap<String, Any>()
        params["logo"] = logoUrl
        params["qualification"] = toEducationCodes(educationList)
        params["schoolNature"] = schoolNature
        params["competentUnit"] = competentUnit
        params["schoolQualificate"] = schoolQualificate
        params["unionSchoolId"] = schoolId

        mPresenter.submitSchoolInfo(params)
    }

    /**
     * Converts labels back to codes and keeps their order. For example, ["本科", "硕士"] gives
     * ["UNDERGRADUATE", "MASTER"]. A label that matches none of the seven cases is dropped.
     */
    fun toEducationCodes(educationList: ArrayList<String>): ArrayList<String> {
        val ret = arrayListOf<String>()
        for (education in educationList) {
            when (education) {
                "初中" -> {
                    ret.add("JUNIOR")
                }
                "中专/中技" -> {
                    ret.add("SPECIAL_SECONDARY")
                }
                "高中" -> {
                    ret.add("SENIOR")
                }
                "大专" -> {
                    ret.add("JUNIOR_COLLEGE")
                }
                "本科" -> {
                    ret.add("UNDERGRADUATE")
                }
                "硕士" -> {
                    ret.add("MASTER")
                }
                "博士及以上" -> {
                    ret.add("DOCTOR")
                }
            }

        }
        return ret
    }

    override fun initPresenter(): OssUploadPresenter4 {
        return OssUploadPresenter4()
    }


    /**
     * Set only from the loaded bean. It is empty when the school has no logo, and submit rejects
     * that case.
     */
    var logoUrl: String = ""
    fun showSchoolInfo(t: SchoolInfoBean?) {
        logoUrl = t?.logo ?: ""
        fillSchoolInfo(t!!)
    }

    /**
     * Shows tvTipsInfo only when there is no logo. Nature, competent unit and qualification
     * overwrite the views only when the bean has a non-empty value.
     */
    fun fillSchoolInfo(bean: SchoolInfoBean) {
        if (bean.logo.isNullOrEmpty()) {
            tvTipsInfo.visibility = View.VISIBLE
        } else {
            tvTipsInfo.visibility = View.GONE
            Glide.with(this)
                    .load(bean.logo)
                    .apply(RequestOptions().placeholder(R.drawable.icon_society_default).dontAnimate())
                    .into(ivLogo)
        }

        // Here the list briefly holds server codes. The next line replaces it with a new list of
        // labels, and any entry that is not one of the seven known codes is dropped in the
        // process.
        educationList.addAll(bean.qualification!!)

        educationList = toEducationLabels(educationList)
        educationList.forEach {
            ll_education.addView(createEducationTag(it))
        }
        // The hint is visible only while no education tag is shown.
        tv_hint.visibility = if (educationList.size > 0) View.GONE else View.VISIBLE

        if (!bean.competentUnit.isNullOrEmpty()) {
            edDepartment.text = SpannableStringBuilder(bean.competentUnit!!)
        }

        if (!bean.schoolQualificate.isNullOrEmpty()) {
            edSeniority.text = SpannableStringBuilder(bean.schoolQualificate!!)
        }

        // The code is stored for submit while its label is shown, so schoolNature and tvNature
        // stay in step.
        if (!bean.schoolNature.isNullOrEmpty()) {
            schoolNature = bean.schoolNature
            tvNature.text = toNatureLabel(bean.schoolNature)
        }
    }

    /**
     * Inverse of toEducationCodes. For example, ["JUNIOR", "DOCTOR"] gives ["初中", "博士及以上"].
     * Unknown codes are skipped and duplicates are kept.
     */
    fun toEducationLabels(educationList: ArrayList<String>): ArrayList<String> {
        val ret = arrayListOf<String>()
        educationList.forEach {
            when (it) {
                "JUNIOR" -> {
                    ret.add("初中")
                }
                "SPECIAL_SECONDARY" -> {
                    ret.add("中专/中技")
                }
                "SENIOR" -> {
                    ret.add("高中")
                }
                "JUNIOR_COLLEGE" -> {
                    ret.add("大专")
                }
                "UNDERGRADUATE" -> {
                    ret.add("本科")
                }
                "MASTER" -> {
                    ret.add("硕士")
                }
                "DOCTOR" -> {
                    ret.add("博士及以上")
                }
            }
        }
        return ret
    }

    fun closePage() {
        finish()
    }


    override fun getTitleText(): String = "学校"
}
