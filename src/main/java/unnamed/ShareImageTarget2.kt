/*
 * A Glide target for a moment's first image. Once the bitmap loads, it stores the bitmap's width
 * and height on the first ImageInfo. It then installs a GirdShowAdapter on the holder's nine-grid,
 * passing the image list, the share title string, the moment text, the first image URL and the
 * item's share URL.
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
import com.quasanix.md51schoollife.bean.PageDynamicBean

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ShareImageTarget2(val holder: DynamicAdapter.MomentViewHolder,
                        val imageInfoRef: Ref.ObjectRef<ArrayList<ImageInfo>>,
                        val context: Context, val momentBean: PageDynamicBean.MomentBean,
                        val item: PageDynamicBean.Item) : SimpleTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        // Assumes the list holds at least one ImageInfo; an empty list throws
        // IndexOutOfBoundsException here.
        imageInfoRef.element.get(0).imageViewWidth = bitmap.width
        imageInfoRef.element.get(0).imageViewHeight = bitmap.height
        val moment_share_title = context.getString(R.string.moment_share_title)
        // Uses the first image URL, or "" when the moment's image list is null or empty.
        val picForSharing = when {
            (null != momentBean?.imageList && momentBean?.imageList!!.isNotEmpty())
            -> momentBean?.imageList!![0]
            else -> ""
        }
        holder.contentView.findViewById<NineGridView>(R.id.rv_pics).setAdapter(GirdShowAdapter(context, imageInfoRef.element, moment_share_title, momentBean?.content, picForSharing, item.shareUrl))

    }
}
