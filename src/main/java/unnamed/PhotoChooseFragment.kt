/*
 * Runs a single-photo upload step. Arguments set the title, an "n/total" counter and whether the
 * host activity closes afterwards, and initData asks the presenter for an upload token straight
 * away. Tapping the photo opens the picker. Its result is previewed with Glide and handed to the
 * presenter's uploadFile. publishImagePath then broadcasts the resulting path as a
 * PopupPhotoEvent.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.PopupPhotoEvent

import de.hdodenhof.circleimageview.CircleImageView

import org.greenrobot.eventbus.EventBus

class PhotoChooseFragment : BaseMVPCompatFragment<OssUploadPresenter>() {

    private var serialNumber: Int = 1
    private var serialTotalNumber: Int = 1
    private var titleText: String? = null
    private var imagePath: String? = null
    /**
     * When true, publishing a path also finishes the host activity; the same flag travels inside
     * the event, so receivers can tell whether the screen closes.
     */
    private var isFinish = true

    override fun getLayoutId(): Int {
        return R.layout.fragment_photo_choose
    }

    override fun initPresenter(): OssUploadPresenter = OssUploadPresenter()

    fun publishImagePath(imagePath: String) {
        this.imagePath = imagePath
        EventBus.getDefault().post(PopupPhotoEvent(imagePath, isFinish))
        if (isFinish){
            activity?.finish()
        }
    }

    override fun initData() {
        super.initData()
        titleText = arguments?.getString("titleText")
        serialNumber = arguments?.getInt("serialNumber", 1) ?: 1
        serialTotalNumber = arguments?.getInt("serialTotalNumber", 1) ?: 1
        isFinish = arguments?.getBoolean("isFinish", true) ?: true
        mPresenter.requestOssToken(activity)
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener(PhotoCloseClickListener(this))
        val serialNumberView = requireView().findViewById<TextView>(R.id.serial_number)
        // These visibility settings are overwritten by the if block below, which alone decides the
        // final state.
        serialNumberView.visibility = if(serialTotalNumber > 0) View.VISIBLE else View.INVISIBLE
        val totalNumberView = requireView().findViewById<TextView>(R.id.total_number)
        totalNumberView.visibility = if(serialTotalNumber > 0) View.VISIBLE else View.INVISIBLE
        serialNumberView.text = serialNumber.toString()
        totalNumberView.text = "/$serialTotalNumber"
        // The counter is hidden only for a one-photo flow (1 of 1); with serialNumber 2 and
        // serialTotalNumber 3 it shows "2" and "/3".
        if (serialNumber == 1 && serialTotalNumber == 1) {
            serialNumberView.visibility = View.INVISIBLE
            totalNumberView.visibility = View.INVISIBLE
        } else {
            serialNumberView.visibility = View.VISIBLE
            totalNumberView.visibility = View.VISIBLE
        }
        val titleView = requireView().findViewById<TextView>(R.id.tv_title)
        // Falls back to the default title string when no "titleText" argument was given.
        titleView.text = titleText ?: "上传头像"

        val imageView = requireView().findViewById<CircleImageView>(R.id.iv_photo)
        imageView.setOnClickListener(OpenImagePickerClickListener(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without result data there is nothing to read, so neither the preview nor the upload
        // happens.
        if(data == null) { return }
        when(requestCode){
            100 -> {
                //添加图片返回
                val images : ArrayList<ImageItem> = data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as ArrayList<ImageItem>
                val imageView = requireView().findViewById<CircleImageView>(R.id.iv_photo)
                val options = RequestOptions().dontAnimate().placeholder(R.drawable.icon_default_user)
                Glide.with(activity).load(images[0].path).apply(options).into(imageView)
                mPresenter.uploadFile(images[0].path)
            }
            else -> {
                return
            }
        }
    }

    companion object

}
