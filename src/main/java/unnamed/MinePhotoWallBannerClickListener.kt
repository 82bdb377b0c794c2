/*
 * A tapped photo wall slide opens an XPopup image viewer at that position, then a Runnable posted
 * to the viewer shows the photo's priceShell.
 */
package unnamed

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.PhotoWallBean
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener

internal class MinePhotoWallBannerClickListener<T>(@JvmField val host: MinePageFragment) : OnBannerListener<Any?> {
    override fun OnBannerClick(data: Any?, position: Int) {
        val bannerView = host.requireView().findViewById<Banner<PhotoWallBean, MineBannerAdapter>>(R.id.photoWallBanner)
        val bannerAdapter = bannerView.adapter as MineBannerAdapter
        // The ImageView of the adapter's view holder is where the viewer opens from; the cast
        // throws for another holder type.
        val bannerViewHolder = bannerAdapter.getViewHolder() as BannerPhotoAdapter.BannerImageHolder
        val imageView = bannerViewHolder.imageView
        val popupWindow = XPopup.Builder(host.activity)
            .asSelfImageViewer(imageView, position, MinePageFragment.getPhotoWalls(host).map { it.photoUrl }, PhotoWallSrcViewListener(this),
                PhotoWallShareListener(this), GlideImageLoader5(this)).show()
            as ImageViewerPopupView
        // position must lie within the photo wall list, or this lookup throws.
        val priceShell = MinePageFragment.getPhotoWalls(host)[position].priceShell
        popupWindow.post(PricePopupRunnable(this, popupWindow, priceShell))
    }
}
