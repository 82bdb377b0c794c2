/*
 * Opens the topic detail screen for the topic whose TopicBean is stored as the clicked view's tag.
 */
package unnamed

import android.view.View
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.modules.article.detail.ArticleDetailActivity
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity

class TopicClickListener3(private val activity: ArticleDetailActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // The tag must be a TopicBean, or the cast throws.
        val tag = view.tag as TopicBean
        TopicDetailActivity.start(ArticleDetailActivity.getActivity(activity), tag.id)
    }
}
