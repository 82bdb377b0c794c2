/*
 * Screen for a partner recruitment application: the user picks a school and an entry date, types
 * contact details, real name and ID number, and adds up to three certificate photos. Each photo
 * slot is requested through an ImagePickerEvent on the EventBus, which opens the image grid; its
 * result appends a path to pathList, the same list the PhotoGridAdapter displays. initView must
 * run first, because it creates the picker helper, the lists and the adapter that the later
 * callbacks use. Submitting checks the fields in order and passes pathList to the presenter for
 * upload, and refreshData and the OSS token request also go through the presenter.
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
import com.quasanix.common.utils.ToastUtils
import com.quasanix.common.widget.OptionsPickerCreator
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.PopupActivity

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.android.synthetic.main.activity_partner_recruit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import unnamed.CloseDialogListener
import unnamed.GridItemDecoration
import com.lzy.imagepicker.ImagePicker
import unnamed.OssUploadPresenter3
import unnamed.OssUploadView
import unnamed.PartnerRecruitRemoveListener
import unnamed.PhotoGridAdapter
import unnamed.PartnerRecruitTimeSelectListener

/**
 * 合伙人招募
 */
@Route(path = "/app/PartnerRecruitActivity")
class PartnerRecruitActivity : BaseMVPCompatActivity<OssUploadPresenter3>(), OssUploadView, View.OnClickListener {
    /**
     * Created in initView; initTimePicker dereferences it with !!, so it must be assigned before
     * that call.
     */
    var optionsPickerCreator: OptionsPickerCreator? = null
    private var timePickerView: TimePickerView? = null
    private var schoolBean: SchoolBean? = null
    private var majorBean: MajorBean? = null
    /**
     * lateinit: touching the adapter or either list before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: PhotoGridAdapter
    /**
     * Paths of the chosen certificate photos. It is capped at three by imagePicker and shared by
     * reference with mAdapter, so every change must be followed by a notify call.
     */
    private lateinit var pathList: ArrayList<String>
    private lateinit var selectImages: ArrayList<ImageItem>
    /**
     * A single map reused for each presenter request; requestPartners clears it first so no
     * earlier entries are carried along.
     */
    private val params: MutableMap<String, Any> = HashMap()


    /**
     * Applies settings to the process-wide ImagePicker singleton, so they also affect any other
     * screen that uses the picker afterwards.
     */
    private fun initImagePicker() {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.d(true)
        imagePicker.a(false)
        imagePicker.a(false, FreeCropImageView.CropMode.FREE)
        imagePicker.b(true)
        imagePicker.c(true)
        imagePicker.setStyle(CropImageView.Style.RECTANGLE)
        imagePicker.c(800)
        imagePicker.b(800)
        imagePicker.e(256)
        imagePicker.f(256)
    }


    private fun initTimePicker() {
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        // Kotlin's indexed set calls Calendar.set(year, month, date), so the calendar becomes
        // September 1 of the current year. Calendar.SEPTEMBER is the zero-based month 8.
        calendar[currentYear, Calendar.SEPTEMBER] = 1
        timePickerView = optionsPickerCreator!!.createTimePicker2Day(
            findViewById(R.id.rootViews),
            calendar,
            PartnerRecruitTimeSelectListener(yearFormat)
        )
    }

    private fun requestPartners() {
        params.clear()
        mPresenter.putCertificateImages(params)
    }

    /**
     * 发布合伙人招募
     */
    fun submit() {
        val schoolNanme = tv_school.text.toString().trim()
        if (schoolNanme.isEmpty()) {
            ToastUtils.showToast("学校选择不可以为空哦~")
            return
        }

        val joinSchoolTime = tv_join_school_time.text.toString().trim()
        if (joinSchoolTime.isEmpty()) {
            ToastUtils.showToast("入校时间选择不可以为空哦~")
            return
        }

        val contract = et_contract.text.toString().trim()
        if (contract.isEmpty()) {
            ToastUtils.showToast("联系方式不可以为空哦~")
            return
        }

        val pertnerRealName = et_partner_real_name.text.toString().trim()
        if (pertnerRealName.isEmpty()) {
            ToastUtils.showToast("真实姓名不可以为空哦~")
            return
        }

        val partnerIdCard = et_partner_id_card.text.toString().trim()
        if (partnerIdCard.isEmpty()) {
            ToastUtils.showToast("身份证号不可以为空哦~")
            return
        }

        // pathList is built only from picker results, so this needs at least one photo that was
        // picked and not removed.
        if (pathList.size == 0) {
            ToastUtils.showToast("证件照不可以为空哦~")
            return
        }

        mPresenter.uploadImages(pathList)
    }

    override fun initView(bundle: Bundle?) {
        optionsPickerCreator = OptionsPickerCreator(this)
        // EventBus throws if a subscriber registers twice, so the check guards against initView
        // running again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ll_school.setOnClickListener(this)
        ll_join_school_time.setOnClickListener(this)
        example_hint.setOnClickListener(this)
        commit_confirm.setOnClickListener(this)
        initTimePicker()
        // Both lists must exist before the adapter is built, because the adapter is given this
        // exact pathList instance.
        pathList = arrayListOf()
        selectImages = arrayListOf()

        mAdapter = PhotoGridAdapter(pathList, this, PartnerRecruitRemoveListener(this))
        val divider = GridItemDecoration.Builder(this)
            .setWidthRes(R.dimen.dp10)
            .setHeightRes(R.dimen.dp10)
            .setColorRes(R.color.color_ffffff)
            .setIncludeEdge(false)
            .build()
        recyclerView_upload.addItemDecoration(divider)
        recyclerView_upload.layoutManager = GridLayoutManager(this, 3)
        recyclerView_upload.isNestedScrollingEnabled = false
        recyclerView_upload.adapter = mAdapter
        initImagePicker()

        mPresenter.requestOssToken(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // A cancelled pick usually returns no data, so nothing is changed in that case.
        if (intent == null) {
            return
        }

        when (requestCode) {
            1 -> {
                schoolBean = intent.getParcelableExtra("result_bean")
                // Request code 1 is the school chooser started from onClick; the label joins
                // schoolName and name with no separator.
                tv_school.text = schoolBean?.schoolName + schoolBean?.name
            }
            2 -> {
                majorBean = intent.getParcelableExtra("result_bean")
                tv_profession.text = majorBean?.name
            }
        }

        // When several images come back, all of them are kept in selectImages but only the first
        // one's path is added to pathList. For example, picking two images raises selectImages by
        // 2 and pathList by 1.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == IMAGE_PICKER) {
                val images: ArrayList<ImageItem> = intent.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>

                selectImages.addAll(images)
                pathList.add(images[0].path)
                mAdapter.notifyDataSetChanged()
            } else {
                ToastUtils.showToast("没有数据")
            }
        }
    }


    override fun onClick(v: View?) {
        when (v!!.id) {
        //学校选择
            R.id.ll_school -> {
                val intent = Intent(activity, PopupActivity::class.java)
                intent.putExtra("type", 504)
                startActivityForResult(intent, 1)
            }
            R.id.ll_join_school_time -> {
                hideSoftKeyboard()
                // The keyboard is hidden first so it does not cover the picker, which is shown
                // anchored to the entry-time field.
                timePickerView?.show(findViewById(R.id.tv_join_school_time))
            }
            R.id.commit_confirm -> {
                submit()
            }
        }
    }

    @Subscribe
    fun imagePicker(event: ImagePickerEvent) {
        // With 0, 1 or 2 paths the grid opens. At 3 it refuses, which keeps the grid at one row of
        // the three-column layout.
        if (pathList.size < 3) {
            val intent = Intent(this, ImageGridActivity::class.java)
            intent.putExtra("TAKE", true)
            startActivityForResult(intent, IMAGE_PICKER)
        } else {
            ToastUtils.showToast("亲，只能上传三张哟")
        }
    }

    override fun refreshData() {
        requestPartners()
    }

    /**
     * The progress dialog is dismissed first so that it does not stay on screen behind the error
     * message.
     */
    override fun showError(t: String?) {
        hideProgressDialog()
        AlertDialog.Builder(activity, R.style.BDAlertDialog)
            .setMessage(t)
            .setPositiveButton("确定", CloseDialogListener())
            .create().show()
    }

    override fun initPresenter(): OssUploadPresenter3 {
        return OssUploadPresenter3()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_partner_recruit
    }

    override fun getTitleText(): String {
        return "合伙人招募"
    }

    companion object {
        // Request code for picking a certificate photo
        const val IMAGE_PICKER = 1001

        // Read by the photo grid's remove listener
        @JvmStatic
        fun getPathList(activity: PartnerRecruitActivity) = activity.pathList

        /**
         * These accessors return the activity's own list and adapter, not copies, so changes made
         * through them show up directly in the grid.
         */
        @JvmStatic
        fun getSelectImages(activity: PartnerRecruitActivity) = activity.selectImages

        @JvmStatic
        fun getAdapter(activity: PartnerRecruitActivity) = activity.mAdapter
    }
}
