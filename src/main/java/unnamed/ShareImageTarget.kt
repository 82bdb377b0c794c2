/*
 * Glide target that runs once the moment's first image loads: it stores the bitmap's width and
 * height in the first ImageInfo, then puts a GirdShowAdapter with share details on the moment's
 * nine-grid view. The ImageInfo list comes in through a Ref.ObjectRef, so the callback reads
 * whatever list the caller holds at that moment.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.quasanix.common.adapter.GirdShowAdapter
import com.quasanix.common.widget.ninegrid.ImageInfo
import com.quasanix.common.widget.ninegrid.NineGridView
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean
import com.quasanix.md51schoollife.bean.TopicDynamicItemMomentBean
import kotlin.jvm.internal.Ref

class ShareImageTarget(
        private val holder: TopicDynamicAdapter.MomentViewHolder,
        private val imageInfos: Ref.ObjectRef<ArrayList<ImageInfo>>,
        private val context: Context,
        private val momentData: TopicDynamicItemMomentBean,
        private val topicData: TopicDynamicItemBean) : SimpleTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // The list must have at least one entry, or element[0] throws.
        imageInfos.element[0].imageViewWidth = bitmap.width
        imageInfos.element[0].imageViewHeight = bitmap.height

        val shareTitle = context.getString(R.string.moment_share_title)
        // The first image URL serves as the share image, and the text is the moment content; each
        // becomes an empty string when missing.
        val mShareUrl = if (momentData.imageList.isNullOrEmpty()) "" else momentData.imageList[0]
        val shareText = if (momentData.content.isNullOrEmpty()) "" else momentData.content
        holder.contentView.findViewById<NineGridView>(R.id.rv_moment_pics).setAdapter(GirdShowAdapter(context, imageInfos.element, shareTitle, shareText, mShareUrl, topicData.shareUrl))
    }
}
