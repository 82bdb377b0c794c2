/*
 * Opens the large image preview when a moment's banner image is tapped. It passes the tapped
 * index, the moment's text and images, a share title and optional share data.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.quasanix.common.utils.StringUtils
import com.quasanix.md51schoollife.R
import com.quasanix.md51schoollife.bean.MomentDetailBean
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity
import com.youth.banner.listener.OnBannerListener

class MomentBannerClickListener(
    private val activity: MomentDetailActivity,
    private val bean: MomentDetailBean
) : OnBannerListener<String> {

    override fun OnBannerClick(data: String?, i: Int) {
        val title = activity.getString(R.string.moment_share_title)

        // The first image serves as the share thumbnail; with no images it is an empty string.
        val imageUrl = if (bean.imageList != null && bean.imageList.size > 0) {
            bean.imageList.get(0)
        } else {
            ""
        }

        var shareUrl: String? = null
        // Moments with status ARTICLE_EXAM or ARTICLE_AUDITREFUSE get no share link. For them, and
        // for any moment whose shareUrl is empty, needShare is false.
        if (!"ARTICLE_EXAM".equals(bean.status) && !"ARTICLE_AUDITREFUSE".equals(
                bean.status
            )
        ) {
            shareUrl = bean.shareUrl
        }

        ARouter.getInstance().build("/app/largeImagePreview")
            .withInt("currentPosition", i)
            .withString("title", title)
            .withString("content", bean.contentVal)
            .withString("imageUrl", imageUrl)
            .withString("shareUrl", shareUrl)
            .withBoolean("needShare", !StringUtils.isEmpty(shareUrl))
            .withStringArrayList(
                "imageList",
                bean.imageList as java.util.ArrayList<String>
            ).navigation()
    }

}
