/*
 * Hosts a Flutter page and links it to native screens through the "flutterMethod" MethodChannel.
 * Each incoming Dart call stores its Result in methodResult. The answer comes later from one of
 * three places: onActivityResult for the screens it opened, an EventBus subscriber for popup
 * choices, or postImagePath after an upload. Only the newest pending Result is kept, so each
 * answer goes to the most recent call. onCreate registers EventBus, attaches the presenter,
 * applies default picker settings and requests a token; onDestroy undoes the registrations, and
 * later resumes send "ViewAppear" to Dart.
 */
package com.quasanix.md51schoollife.modules

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.isseiaoki.simplecropview.FreeCropImageView
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.lzy.imagepicker.util.GlideImageLoader
import com.lzy.imagepicker.view.CropImageView
import com.quasanix.aspiration.bean.ExaminationBean
import com.quasanix.common.bean.ChooseLeaderUserBean
import com.quasanix.common.bean.MajorBean
import com.quasanix.common.manager.ActivityManager
import com.quasanix.common.manager.RxManager
import com.quasanix.common.utils.DisplayUtils
import com.quasanix.common.utils.StatusBarHelper
import com.quasanix.common.utils.slideback.SlideBack
import com.quasanix.common.widget.AlertListDialog
import com.quasanix.common.widget.DefaultSlideView
import com.quasanix.common.widget.TipDialog
import com.quasanix.md51schoollife.event.PopupAddressEvent
import com.quasanix.md51schoollife.event.PopupCampusEvent
import com.quasanix.md51schoollife.event.PopupSchoolEvent
import io.flutter.embedding.android.FlutterFragmentActivity
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.flutter.embedding.engine.FlutterEngine
import unnamed.HostView
import com.lzy.imagepicker.ImagePicker
import io.flutter.plugin.common.MethodChannel
import unnamed.FlutterMethodHandler
import unnamed.FlutterUploadPresenter
import unnamed.ShareMenuItemClickListener

/**
 * ARouter opens this activity through the path "/app/flutterPage".
 */
@Route(path = "/app/flutterPage")
class FlutterPageActivity : FlutterFragmentActivity() {

    /**
     * Set in configureFlutterEngine; onResume uses it only from the second resume on, once the
     * engine has been configured.
     */
    private lateinit var methodChannel: MethodChannel

    /**
     * Result of the latest Dart call, null until the first call arrives. Every answer path replies
     * through it, so each new call replaces any reply still pending.
     */
    private var methodResult: MethodChannel.Result? = null

    /**
     * Rebuilt on every showPhoneActionDialog call, replacing the earlier dialog reference.
     */
    lateinit var phoneDialog: AlertListDialog

    /**
     * Attached with rxManager in onCreate and detached in onDestroy; onActivityResult hands it the
     * picked file to upload.
     */
    private var presenter = FlutterUploadPresenter()

    private var rxManager = RxManager()

    /**
     * The same reference is added to ActivityManager in onCreate and removed in onDestroy, so the
     * removal matches the entry.
     */
    var activityRef: WeakReference<Activity>? = null

    /**
     * At most one dialog is referenced here, because showProgressDialog hides the previous one
     * before creating another.
     */
    var progressDialog: TipDialog? = null

    /**
     * Non-null while the region popup is showing; the dismiss listener clears it, so
     * showPopupWindow acts as a toggle.
     */
    private var popupWindow: HostView? = null

    /**
     * Skips the initial resume so Dart hears "ViewAppear" only when the page becomes visible
     * again, for example after returning from the gallery.
     */
    var isFirstResume = true


    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // The channel name must match the one used on the Dart side. The methods not answered
        // here go to FlutterMethodHandler.
        methodChannel = MethodChannel(flutterEngine.dartExecutor, "flutterMethod")
        val methodHandler = FlutterMethodHandler(this)
        methodChannel.setMethodCallHandler {
            call, result ->
                methodResult = result
                when(call.method){
                    //返回上一页
                    "dismissAuth" -> finish()
                    // 图片上传
                    "goImageUploadView" -> openGallery(false)
                    "goAvatarView" -> openGallery(true)
                    // 地址获取
                    "goPositionView" -> showPopupWindow()
                    // 拨打电话
                    "dialPhone" -> dialPhone(call.argument("pNumber"))
                    //带提示拨打电话
                    "dialPhoneHasTip" -> showPhoneActionDialog(call.argument("pNumber"))
                    else -> methodHandler.onMethodCall(call, result)
                }
        }
    }

    /**
     * 设置图库选择器
     */
    fun openImagePicker(isAvatarImg: Boolean) {
        // The picker is a shared instance, so these settings stay until the next call changes
        // them; onCreate resets them through openImagePickerDefault.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.imageLoader = GlideImageLoader()   //设置图片加载器
        // Multi mode is on and cropping is off, so the crop settings below are applied but have no
        // effect in this setup.
        imagePicker.isMultiMode = true
        imagePicker.isShowCamera = true                  //显示拍照按钮
        imagePicker.setCrop(false, FreeCropImageView.CropMode.FREE)        //裁剪设置（单选才有效）
        imagePicker.isSaveRectangle = false              //是否按矩形区域保存

        //修改裁剪框样式
        imagePicker.isFreeCrop = !isAvatarImg
        // Integer math on three quarters of the screen width, e.g. 1080 px gives 810. Output and
        // focus height copy that value, giving an 810×810 square frame.
        imagePicker.focusWidth = DisplayUtils.getScreenWidth(this@FlutterPageActivity) * 3 / 4
        imagePicker.outPutX = imagePicker.focusWidth
        imagePicker.outPutY = imagePicker.focusWidth
        imagePicker.focusHeight = imagePicker.focusWidth
        // Avatars get a fixed circular frame (isFreeCrop false); other images get a free
        // rectangular one.
        imagePicker.style = if (isAvatarImg) CropImageView.Style.CIRCLE else CropImageView.Style.RECTANGLE
    }

    /** Opens the gallery with the picker set up; onActivityResult uploads the pick (request code 1). */
    private fun openGallery(isAvatarImg: Boolean) {
        openImagePicker(isAvatarImg)
        // Request code 1 selects the upload branch in onActivityResult.
        startActivityForResult(Intent(this, ImageGridActivity::class.java), 1)
    }

    /**
     * 显示地区选择
     */
    private fun showPopupWindow() {
        // A second call while the popup is showing only closes it; the dismiss listener then
        // restores the alpha and clears the field.
        if (popupWindow != null) {
            popupWindow!!.dismiss()
            return
        }
        popupWindow = HostView(this)
        // When the popup invokes eventConsumer, it dismisses itself and the same cleanup runs.
        popupWindow?.eventConsumer = { popupWindow?.dismiss() }
        // The window is dimmed to 0.6 before the popup is shown at the right edge of the decor
        // view.
        setWindowAlpha(0.6f)
        popupWindow?.showAtLocation(window.decorView, Gravity.RIGHT, 0, 0)
        popupWindow?.setOnDismissListener {
            setWindowAlpha(1f)
            popupWindow = null
        }
    }

    /**
     * 修改背景透明度
     */
    fun setWindowAlpha(alpha: Float) {
        // Changes to the copied attributes apply only once they are assigned back to the window.
        val attributes = window.attributes
        attributes.alpha = alpha
        window.attributes = attributes
    }

    // 选择负责人回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chooseLeaderUserBeanEvent(userBean: ChooseLeaderUserBean) {
        // Runs on the main thread. The other subscribers declare no thread mode, so they run on
        // the thread that posts the event.
        val map = mapOf(
                "userId" to userBean.userId,
                "shortCut" to userBean.shortCut,
                "nickName" to userBean.nickName,
                "mobile" to userBean.mobile
        )
        methodResult?.success(map)
    }

    // 拨打电话
    fun dialPhone(phone: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL with a "tel:" URI opens the dialer prefilled and does not place the call
        // itself.
        val data = Uri.parse("tel:$phone")
        intent.data = data
        startActivity(intent)
    }

    // 底部显示窗口
    private fun showPhoneActionDialog(phone: String?) {
        // The same label array goes to the click listener together with the phone number.
        val items = arrayOf<String>("拨打电话", "复制文本")
        phoneDialog = AlertListDialog.Builder(this)
                .setData(items)
                .setOnItemClickListener(ShareMenuItemClickListener(this,items,phone))
                .create()
        phoneDialog.setCanceledOnTouchOutside(true)
        phoneDialog.show()
    }

    /**
     * 子线程操作必须放到主线程
     */
    private class ImagePathRunnable internal constructor(private val mWeakActivity: FlutterPageActivity, private val imagePath: String) : Runnable {

        override fun run() {
            val activity = mWeakActivity
            val bundle = HashMap<String, Any>()
            bundle.put("imagePath", imagePath)
            // Replies to the latest pending call with a map of the form {"imagePath": path}.
            activity.methodResult!!.success(bundle)
        }
    }

    // 隐藏上传进度框
    fun hideProgressDialog() {
        // The field is cleared only when the dialog is showing; a dialog that was created but
        // never shown stays referenced.
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * resultCode is not checked, and a null data Intent skips the reply. Only code 1 is started in
     * this class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            //打开图库
            1 ->{
                if (data != null) {
                    //图库传参
                    //返回保存的对象
                    val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
                    //获取选择器返回的数据
                    val tempFile = images[0].path
                    presenter.uploadFile(tempFile)
                }
            }
            //专业搜索
            2 ->{
                if (data != null) {
                    // The parcelable is reduced to an id/name map for Dart.
                    val majorBean = data.getParcelableExtra<MajorBean>("result_bean")
                    val map = mapOf(
                            "id" to majorBean.id,
                            "name" to majorBean.name
                    )
                    methodResult?.success(map)
                }
            }
            // 院系
            3 ->{
                if (data != null) {
                    val majorId = data.getStringExtra("positionId")
                    val majorName = data.getStringExtra("positionName")
                    // Passed through uncast as the map's third entry.
                    val priorityIds = data.getSerializableExtra("priorityIds")
                    val map = mapOf(
                            "positionId" to majorId,
                            "positionName" to majorName,
                            "priorityIds" to priorityIds
                    )
                    methodResult?.success(map)
                }
            }
            //语言学校
            4 ->{
                if (data != null) {
                    // Sent to Dart as the raw JSON string.
                    val json = data.getStringExtra("schoolInfoJson")
                    methodResult?.success(json)
                }
            }
            //检测报告
            5 ->{
                if (data != null) {
                    val examination = data.getSerializableExtra("examinationBean") as ExaminationBean
                    // The bean is turned into a JSON string with Gson, so Dart receives a string
                    // rather than a map.
                    val toJson = Gson().toJson(examination)
                    methodResult?.success(toJson)
                }
            }

        }
    }

    // 上传成功后的后续操作
    fun postImagePath(imagePath: String) {
        // May be called from any thread; the reply itself runs on the UI thread.
        runOnUiThread(ImagePathRunnable(this, imagePath))
    }


    //展示进度框
    fun showProgressDialog(content: String?) {
        // Hides any earlier dialog first so only one reference exists.
        hideProgressDialog()
        progressDialog = TipDialog.Builder(this)
                .setTipWord(content)
                .setIconType(1).create()
        progressDialog!!.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarLightMode(this)
        //在图库中状态栏全屏
        StatusBarHelper.translucent(this)
        // The check prevents registering twice, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }

        activityRef = WeakReference(this)
        ActivityManager.add(activityRef)

        // Adds the slide-back gesture view to this activity.
        SlideBack.create()
                .slideView(DefaultSlideView(this))
                .attachToActivity(this)
        // Attached before requestOssToken runs, so the presenter has its view and rxManager for
        // that request.
        presenter.attachMV(this, rxManager)

        openImagePickerDefault()
        //初始化时设置token
        presenter.requestOssToken(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the EventBus, presenter, Rx and ActivityManager setup from onCreate.
        EventBus.getDefault().unregister(this)
        presenter?.detachMV()
        rxManager?.unSubscribe()
        ActivityManager.remove(activityRef)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        } else {
            // Sent with no arguments and no result callback.
            methodChannel.invokeMethod("ViewAppear", null)
        }
    }

    /**
     * 按默认方式设置图库选择器
     */
    fun openImagePickerDefault() {
        openImagePicker(false)
    }

    /**
     * 选择地址回调
     */
    @Subscribe
    fun updateAddressEvent(event: PopupAddressEvent) {
        val province = event.provinceBean
        val city = event.cityBean
        val county = event.countyBean
        // If province or city is null, its id and name entries are null in the map.
        val map = mapOf(
                "provinceId" to province?.areaId,
                "province" to province?.areaName,
                "cityId" to city?.areaId,
                "city" to city?.areaName
        )
        methodResult?.success(map)
    }

    /**
     * 选择校区回调
     */
    @Subscribe
    fun updateCampusEvent(event: PopupCampusEvent) {
        // If event.data is null, both values are sent as null.
        val map = mapOf(
                "campusId" to event.data?.campusId,
                "campusName" to event.data?.campusName
        )
        methodResult?.success(map)
    }

    /**
     * 选择学校回调
     */
    @Subscribe
    fun updateSchoolEvent(event: PopupSchoolEvent) {
        val school = event.school
        // Sends four fields of the school; school itself is accessed without a null check.
        val map = mapOf(
                "id" to school.id,
                "name" to school.name,
                "schoolId" to school.schoolId,
                "schoolName" to school.schoolName
        )
        methodResult?.success(map)
    }

    companion object {
        // Read by FlutterMethodHandler and the popup listeners
        @JvmStatic
        fun setListenerOf(activity: FlutterPageActivity, result: MethodChannel.Result?) {
            // Replaces the pending Result; passing null turns the later methodResult?.success
            // replies into no-ops.
            activity.methodResult = result
        }

        @JvmStatic
        fun getListener(activity: FlutterPageActivity) = activity.methodResult

        @JvmStatic
        fun openImagePickerOf(activity: FlutterPageActivity, isAvatarImg: Boolean) = activity.openImagePicker(isAvatarImg)

        @JvmStatic
        fun showPhoneActionDialogOf(activity: FlutterPageActivity, phone: String?) = activity.showPhoneActionDialog(phone)

        @JvmStatic
        fun showPopupWindowOf(activity: FlutterPageActivity) = activity.showPopupWindow()

        @JvmStatic
        fun setWindowAlphaOf(activity: FlutterPageActivity, alpha: Float) = activity.setWindowAlpha(alpha)
    }

}
