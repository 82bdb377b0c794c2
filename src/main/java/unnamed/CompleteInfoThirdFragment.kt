/*
 * Lets the user pick one photo, shows it in ivPhoto and hands its path to the presenter for
 * upload. initUI attaches the picker click handler to rl_photo_bg and asks the presenter for an
 * OSS token when the view is built. The picker's result comes back through onActivityResult, which
 * previews and uploads the image. onImagePicked is a separate entry point: it stores the path,
 * posts a StepThirdEvent and sets the flag that isImageSelected reports.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lzy.imagepicker.bean.ImageItem
import com.quasanix.common.base.fragment.BaseMVPCompatFragment
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.event.StepThirdEvent
import kotlinx.android.synthetic.main.fragment_complete_info_third.*
import org.greenrobot.eventbus.EventBus

class CompleteInfoThirdFragment : BaseMVPCompatFragment<OssUploadPresenter2>() {

    /**
     * Assigned only in onImagePicked, so reading it before that call throws.
     */
    lateinit private var imagePath: String
    private var imageSelected: Boolean = false
    fun onImagePicked(imagePath: String) {
        this.imagePath = imagePath
        EventBus.getDefault().post(StepThirdEvent(imagePath))
        imageSelected = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty picker return has no data and is ignored.
        if (data == null) return

        // Only request code 100 is handled, and only the first returned item is previewed and
        // uploaded.
        if (requestCode == 100) {
            val images = data.getSerializableExtra("extra_result_items") as ArrayList<ImageItem>
            //Glide图片加载
            Glide.with(activity).load(images[0].path).apply(RequestOptions().dontAnimate().placeholder(com.lzy.imagepicker.R.drawable.icon_default_user)).into(ivPhoto)
            mPresenter.uploadFile(images[0].path)
        }
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        rl_photo_bg.setOnClickListener(ImageGridClickListener(this))
        mPresenter.requestOssToken(activity)
    }

    fun isImageSelected(): Boolean {
        return imageSelected
    }

    override fun initPresenter(): OssUploadPresenter2 {
        return OssUploadPresenter2()
    }

    override fun getLayoutId(): Int = R.layout.fragment_complete_info_third

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
