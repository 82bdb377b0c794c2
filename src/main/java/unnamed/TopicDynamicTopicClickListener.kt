package unnamed

import android.content.Context
import android.view.View
import com.quasanix.md51schoollife.bean.TopicBean
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity

/**
 * 话题点击监听器
 * 
 * 用于话题列表项的点击事件，跳转到话题详情页面
 * 
 * @param context 上下文，用于启动 Activity
 */
class TopicDynamicTopicClickListener(
    private val context: Context?
) : View.OnClickListener {
    
    /**
     * 点击事件回调
     * 
     * @param v 点击的视图（包含 TopicBean）
     */
    override fun onClick(v: View) {
        // The view's tag must be a TopicBean, or the cast throws. context is passed on as is, even
        // when null.
        val tag = v.tag as TopicBean  // 获取 Tag 中的话题数据
        TopicDetailActivity.start(context, tag.id)  // 跳转到话题详情
    }
}
