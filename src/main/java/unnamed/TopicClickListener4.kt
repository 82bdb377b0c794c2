/*
 * Opens the detail page of the topic held in the clicked view's tag, which must be a TopicBean.
 * The page is started from the moment page's host activity.
 */
package unnamed

import android.view.View
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.modules.moment.detail.MomentDetailActivity
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity

class TopicClickListener4(private val activity: MomentDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val bean = v?.tag as TopicBean
        TopicDetailActivity.start(MomentDetailActivity.getHostActivity(activity), bean.id)
    }

}
