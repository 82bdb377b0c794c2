/*
 * Waits for a Glide bitmap load, then copies the bitmap's size onto the first entry of a shared
 * ImageInfo list and installs a GirdShowAdapter on the holder's NineGridView. The list is read
 * through an unchecked cast of the Ref's element, so the adapter is built only after those
 * dimensions are set.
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
import com.quasanix.md51schoollife.bean.TopicDynamicItemArticleBean
import com.quasanix.md51schoollife.bean.TopicDynamicItemBean
import kotlin.jvm.internal.Ref

class ArticlePicsTarget(
  val host: TopicDynamicAdapter.ArticleViewHolder,
  val imageInfos: Ref.ObjectRef<*>,
  val articleData: TopicDynamicItemArticleBean,
  val context: Context,
  val dynamicItem: TopicDynamicItemBean
) : SimpleTarget<Bitmap>() {

  /**
   * Writes only index 0, so the list must hold at least one entry or this throws.
   */
  override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
    (imageInfos.element as java.util.ArrayList<ImageInfo>)[0].imageViewWidth = bitmap.width
    (imageInfos.element as java.util.ArrayList<ImageInfo>)[0].imageViewHeight = bitmap.height
    // Prefers the poster, then the first image, then an empty string; a blank poster with images
    // [a, b] yields a.
    val image = if (articleData.poster.isNullOrEmpty()) {
      if (articleData.imageList.isNullOrEmpty()) {
        ""
      } else {
        articleData.imageList.first()
      }
    } else {
      articleData.poster
    }
    host.contentView.findViewById<NineGridView>(R.id.rv_article_pics).setAdapter(
        GirdShowAdapter(
            context, imageInfos.element as java.util.ArrayList<ImageInfo>,
            articleData.title,
            articleData.content,
            image,
            dynamicItem.shareUrl
        )
    )
  }
}
