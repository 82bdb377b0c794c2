/*
 * Click listener for one dynamic item. It opens the topic detail screen from the context it was
 * given, passing the id of that item's topic.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

/**
 * The topic box of a moment in a user's dynamics: opens that topic.
 */
public class DynamicTopicClickListener implements View.OnClickListener {

    public final PageDynamicBean.Item data;
    public final Context context;

    public DynamicTopicClickListener(PageDynamicBean.Item data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The topic is read from the item at click time, not when the listener is built.
        TopicDetailActivity.Companion.start(context, data.getTopic().getId());
    }
}
