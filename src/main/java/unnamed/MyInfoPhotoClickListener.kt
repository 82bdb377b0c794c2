/*
 * Opens an image viewer over the photo wall at the tapped position, passing price, delete,
 * set-price and Glide loading callbacks.
 */
package unnamed

import android.widget.ImageView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.quasanix.md51schoollife.modules.myinfo.MyInfoActivity

/**
 * 个人信息里面的 照片墙点击事件
 */
class MyInfoPhotoClickListener(@JvmField val activity: MyInfoActivity) : PhotoWallAdapter.OnImageClickListener {

    override fun onImageClick(position: Int, image: ImageView) {
        // Built in adapter order, so position indexes the same photo in this list.
        val imageUrlList = activity.photoAdapter.photos.map { it.photoUrl }

        XPopup.Builder(activity.hostActivity).asImageViewer(image, position, imageUrlList,
            PriceViewUpdater(this), PhotoDeleteListener(this),
            SetPriceClickListener(this), GlideImageLoader3(this))
            .show().apply {
                val popup = this as ImageViewerPopupView
                val priceShell = activity.photoWalls[position].priceShell
                // Posting defers the price-shell setup to the popup view's message queue, so it
                // runs after show returns.
                popup.post(PriceShellRunnable(this@MyInfoPhotoClickListener, popup, priceShell))
            }
    }
}
