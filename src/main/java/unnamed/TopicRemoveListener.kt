/*
 * On click, removes one topic from the activity: its item view leaves ll_topics and the TopicBean
 * leaves selectTopics, so the shown views and the selection stay in step.
 */
package unnamed

import android.view.View

import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity
import kotlinx.android.synthetic.main.activity_issue_moment.*

class TopicRemoveListener(private val activity: IssuemomentActivity, private val itemView: View, private val topic: TopicBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.ll_topics.removeView(itemView)
        activity.selectTopics.remove(topic)
    }


}
