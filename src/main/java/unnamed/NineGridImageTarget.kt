/*
 * Acts as a Glide target for a moment's single picture. When the bitmap is ready, it records the
 * bitmap's width and height on the first ImageInfo in imageInfoRef. It then installs a
 * GirdShowAdapter on the holder's rv_pics grid. The adapter gets the image list, a share title
 * string, the moment text, the first image URL and the item's share URL.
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
import com.quasanix.md51schoollife.R.id as Id
import com.quasanix.md51schoollife.bean.PageDynamicBean
import kotlin.jvm.internal.Ref

class NineGridImageTarget(val holder: SocietyDynamicAdapter.MomentViewHolder, val imageInfoRef: Ref.ObjectRef<*>, val context: Context, val moment: PageDynamicBean.MomentBean, val item: PageDynamicBean.Item) : SimpleTarget<Bitmap>() {

    /**
     * imageInfoRef must hold an ArrayList<ImageInfo> with at least one entry before the load
     * finishes, since index 0 is written unchecked.
     */
    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
        (imageInfoRef.element as java.util.ArrayList<ImageInfo>)[0].imageViewWidth = bitmap.width
        (imageInfoRef.element as java.util.ArrayList<ImageInfo>)[0].imageViewHeight = bitmap.height
        val title = context.getString(R.string.moment_share_title)
        (holder.contentView.findViewById(Id.rv_pics) as NineGridView).setAdapter(GirdShowAdapter(context, imageInfoRef.element as java.util.ArrayList<ImageInfo>, title,
                moment.content,
                moment.imageList.run {
                    // A null or empty imageList gives an empty first-image string.
                    if (this == null || isEmpty()) "" else this[0]
                },
                item.shareUrl))
    }
}
