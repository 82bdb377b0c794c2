/*
 * Runs a student verification screen. The user picks a school, entry date and major through child
 * screens and a date picker, types a real name and ID number, and attaches up to three photos.
 * Child-screen results arrive in onActivityResult, keyed by request code, and are kept in
 * schoolBean, majorBean and pathList. Submitting checks the fields and then has the presenter
 * upload the photos; when the presenter later calls hideLoading, the form fields are sent as a
 * second request. Success posts RefreshUserDataEvent and closes the screen, while showError shows
 * the message in a dialog.
 */
package com.quasanix.md51schoollife.modules.ownerPage

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.TimePickerView
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.common.base.activity.BaseMVPCompatActivity
import com.quasanix.common.bean.MajorBean
import com.quasanix.common.bean.SchoolBean
import com.quasanix.common.event.ImagePickerEvent
import com.quasanix.common.event.RefreshUserDataEvent
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.OptionsPickerCreator
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.MajorSearchActivity
import com.quasanix.md51schoollife.modules.PopupActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_student_authentication.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.CertificationPresenter
import unnamed.CloseDialogListener
import unnamed.GridItemDecoration
import com.lzy.imagepicker.ImagePicker
import unnamed.PhotoClickListener
import unnamed.PhotoGridAdapter
import unnamed.StatusView
import unnamed.TimeSelectCallback

@Route(path = "/app/StudentAuthenticationActivity")
class StudentAuthenticationActivity : BaseMVPCompatActivity<CertificationPresenter>(), StatusView, View.OnClickListener {

  private var mTimePicker: TimePickerView? = null
  private var pickerCreator: OptionsPickerCreator? = null

  /**
   * Set from the school and major result screens; submitForm leaves out their keys while they are
   * null.
   */
  var schoolBean: SchoolBean? = null
  var majorBean: MajorBean? = null

  private lateinit var mAdapter: PhotoGridAdapter
  /**
   * Local photo paths shown in the grid, one per pick; its size caps further picks at three.
   */
  private lateinit var pathList: ArrayList<String>
  private lateinit var selectImages: ArrayList<ImageItem>

  private var stringList: MutableList<String> = mutableListOf()
  /**
   * Reused for every submission and cleared first, so keys from an earlier attempt never leak into
   * the next one.
   */
  private val params: MutableMap<String, Any> = HashMap()


  /**
   * 验证内容
   */
  private fun validateAndSubmit() {
    // Fields are checked in screen order; the first empty one shows its toast and stops. Trimming
    // makes a whitespace-only entry count as empty.
    val schoolName = tv_school.text.toString().trim()
    if (schoolName.isEmpty()) {
      ToastUtils.showToast("学校选择不可以为空哦~")
      return
    }

    val start_time = tv_join_school_time.text.toString().trim()
    if (start_time.isEmpty()) {
      ToastUtils.showToast("入校时间选择不可以为空哦~")
      return
    }

    val profession = tv_profession.text.toString().trim()
    if (profession.isEmpty()) {
      ToastUtils.showToast("专业选择不可以为空哦~")
      return
    }

    val real_name = et_real_name.text.toString().trim()
    if (real_name.isEmpty()) {
      ToastUtils.showToast("真实姓名不可以为空哦~")
      return
    }

    val idCard = et_id_card.text.toString().trim()
    if (idCard.isEmpty()) {
      ToastUtils.showToast("身份证号不可以为空哦~")
      return
    }

    if (pathList.size == 0) {
      ToastUtils.showToast("证件照不可以为空哦~")
      return
    }

    // Only the photos are sent here; the text fields go out in submitForm once the presenter
    // reports back through hideLoading.
    mPresenter.uploadImages(pathList)
  }


  /**
   * 配置图片选择器
   */
  private fun configImagePicker() {
    val imagePicker = ImagePicker.getImagePicker()
    imagePicker.imageLoader = GlideImageLoader() //设置图片加载器
    imagePicker.isShowCamera = true  //显示拍照按钮
    // Single mode returns one image per pick, which is why onActivityResult reads only the first
    // item.
    imagePicker.isMultiMode = false
    imagePicker.selectLimit = 3    //选中数量限制
    imagePicker.setCrop(false, FreeCropImageView.CropMode.FREE)   //允许裁剪（单选才有效）
    imagePicker.isSaveRectangle = true //是否按矩形区域保存
    imagePicker.setShowOriginal(true)
    imagePicker.setStyle(CropImageView.Style.RECTANGLE)  //裁剪框的形状
    imagePicker.outPutX = 800//保存文件的宽度。单位像素
    imagePicker.outPutY = 800//保存文件的高度。单位像素
    imagePicker.focusWidth = 256  //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
    imagePicker.focusHeight = 256  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
  }


  /**
   * 初始化时间选择器
   */
  private fun initTimePicker() {
    val format = SimpleDateFormat("yyyy", Locale.getDefault())
    val selected: Calendar = Calendar.getInstance()
    // 默认选中当年 9 月 1 日
    selected.set(selected.get(Calendar.YEAR), 8, 1)
    // Needs pickerCreator, so it must run after initView creates it.
    mTimePicker = pickerCreator!!.createTimePicker2Day(rootViews, selected, TimeSelectCallback(format))
  }

  /**
   * 提交数据
   */
  private fun submitForm() {
    params.clear()
    if (schoolBean != null) {
      // The school and major keys are added only when a bean exists; the remaining fields are
      // always sent, as trimmed text.
      params["universityId"] = schoolBean!!.schoolId
      params["universityName"] = schoolBean!!.name
    }
    if (majorBean != null) {
      params["majorId"] = majorBean!!.id
      params["majorName"] = majorBean!!.name
    }
    params["enterSchoolTime"] = tv_join_school_time.text.toString().trim()
    params["realName"] = et_real_name.text.toString().trim()
    params["idNumber"] = et_id_card.text.toString().trim()
    mPresenter.submitCertification(params)
  }

  @Subscribe
  fun imagePicker(event: ImagePickerEvent) {
    // With two photos a pick is still allowed and brings the count to three; at three this toast
    // shows instead.
    if (pathList.size < 3) {
      val intent = Intent(this, ImageGridActivity::class.java)
      // Result code 1001 routes the picked images back into the photo branch of onActivityResult.
      intent.putExtra("TAKE", true)
      startActivityForResult(intent, 1001)
    } else {
      ToastUtils.showToast("亲，只能上传三张哟")
    }
  }

  override fun initView(savedInstanceState: Bundle?) {
    pickerCreator = OptionsPickerCreator(this)
    // The check prevents a second registration, which EventBus would reject if initView ran again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this)
    }
    ll_school.setOnClickListener(this)
    ll_join_school_time.setOnClickListener(this)
    ll_profession.setOnClickListener(this)
    example_hint.setOnClickListener(this)
    commit_confirm.setOnClickListener(this)
    initTimePicker()

    // Both lists are created before the adapter, which keeps a reference to pathList; later
    // additions show after notifyDataSetChanged.
    pathList = ArrayList()
    selectImages = ArrayList()

    //选择图片
    mAdapter = PhotoGridAdapter(pathList, this, PhotoClickListener(this))
    val itemDecoration = GridItemDecoration
      .Builder(this)
      .setWidthRes(R.dimen.dp10) // 分割线的宽度(dp)
      .setHeightRes(R.dimen.dp10) // 分割线的高度(dp)
      .setColorRes(R.color.color_ffffff) // 分割线的颜色
      .setIncludeEdge(false)
      .build() // 构造

    recyclerView_upload.addItemDecoration(itemDecoration)
    recyclerView_upload.layoutManager = GridLayoutManager(this, 3)
    recyclerView_upload.isNestedScrollingEnabled = false
    recyclerView_upload.adapter = mAdapter

    configImagePicker()
    // Fetches upload credentials up front so uploadImages can use them at submit time.
    mPresenter.requestOssToken(this)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled child screen usually returns no Intent, and leaving early keeps the current
    // selection.
    if (data == null) {
      return
    }
    // Request codes 1 and 2 match the school and major launches in onClick.
    if (requestCode == 1) {
      schoolBean = data.getParcelableExtra("result_bean")
      tv_school.text = schoolBean?.schoolName + schoolBean?.name
    }
    if (requestCode == 2) {
      majorBean = data.getParcelableExtra("result_bean")
      tv_profession.text = majorBean?.name
    }
    // Only the image picker's own result code reaches this branch; any other request code that
    // sends it back just shows the toast.
    if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
      //添加图片返回
      if (requestCode == 1001) {
        val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
        // Every returned item is kept in selectImages, but only the first path is added to the
        // grid.
        selectImages.addAll(images)
        val path = images[0].path
        pathList.add(path)
        mAdapter.notifyDataSetChanged()
      } else {
        ToastUtils.showToast("没有数据")
      }
    }
  }

  override fun onClick(view: View?) {
    when (view!!.id) {
      R.id.ll_join_school_time -> {
        // Closes any keyboard left open by the name or ID fields before the date picker appears.
        hideSoftKeyboard()
        if (mTimePicker != null) {
          mTimePicker!!.show(tv_join_school_time)
        }
      }
      R.id.ll_profession -> {
        val intent = Intent(activity, MajorSearchActivity::class.java)
        intent.putExtra("request_type", 2)
        startActivityForResult(intent, 2)
      }
      R.id.ll_school -> {
        val intent = Intent(activity, PopupActivity::class.java)
        intent.putExtra("type", 504)
        startActivityForResult(intent, 1)
      }
      R.id.commit_confirm -> {
        validateAndSubmit()
      }
      else -> {
      }
    }
  }

  override fun hideLoading() {
    // The presenter calls this after the photo upload, and that call triggers the form submission.
    submitForm()
  }

  /**
   * Treated as the success signal: listeners reload user data and the screen closes.
   */
  override fun showEmptyView() {
    hideProgressDialog()
    ToastUtils.showToast("提交认证成功")
    val eventBus: EventBus = EventBus.getDefault()
    eventBus.post(RefreshUserDataEvent())
    finish()
  }

  override fun showError(msg: String?) {
    hideProgressDialog()
    val builder = AlertDialog.Builder(activity, R.style.BDAlertDialog)
      .setMessage(msg)
      .setPositiveButton("确定", CloseDialogListener())
    builder.create().show()
  }

  override fun initPresenter(): CertificationPresenter {
    return CertificationPresenter()
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_student_authentication
  }

  override fun getTitleText(): String {
    return "学生认证"
  }

  companion object {
    // Read by the photo grid's remove listener
    @JvmStatic
    fun getPathList(activity: StudentAuthenticationActivity) = activity.pathList

    @JvmStatic
    fun getSelectImages(activity: StudentAuthenticationActivity) = activity.selectImages

    @JvmStatic
    fun getAdapter(activity: StudentAuthenticationActivity) = activity.mAdapter
  }

}
