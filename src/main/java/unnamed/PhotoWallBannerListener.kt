/*
 * Handles a tap on the photo wall banner. It opens an image viewer at the tapped position over
 * every photo URL, stores that popup in the activity, then shows the tapped photo's price popup.
 * Viewer updates, sharing, source changes and image loading are handled by helper objects, each
 * given this listener.
 */
package unnamed

import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.modules.ownerPage.UserMainPageActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

class PhotoWallBannerListener<T>(@JvmField val activity: UserMainPageActivity) : OnBannerListener<Any> {
    override fun OnBannerClick(data: Any?, position: Int) {
        val imageViewerContainer = activity.findViewById<Banner<*, *>>(R.id.photoWallBanner)
        // The adapter's current view holder supplies the image view that the viewer opens from.
        val adapter = imageViewerContainer.adapter as BannerPhotoAdapter
        val imgView = adapter.viewHolder.let {
            (it as BannerPhotoAdapter.BannerImageHolder).imageView
        }
        UserMainPageActivity.setImagePopView(activity, XPopup.Builder(activity)
            .asOtherImageViewer(
                imgView, position,
                UserMainPageActivity.getPhotoWallList(activity).map { it.photoUrl },
                ImageViewerUpdateListener(this),
                SharePhotoListener(this),
                PhotoWallSrcUpdateHandler(this),
                PhotoPreviewImageLoader(this)
            )
            .show() as ImageViewerPopupView)
        // price
        val priceShell = UserMainPageActivity.getPhotoWallList(activity)[position].priceShell
        // position indexes the photo list, so the banner items must be in the same order. A null
        // display throws here.
        val display = UserMainPageActivity.getPhotoWallList(activity)[position].display!!
        // Posting runs the price popup from the banner's message queue, after the viewer's show()
        // call has returned.
        imageViewerContainer.post(
            PricePopRunnable(this, priceShell, display)
        )

    }

}
