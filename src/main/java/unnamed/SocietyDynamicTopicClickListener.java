/*
 * Click listener bound to one dynamic item. A click opens TopicDetailActivity for that item's
 * topic id, using the context given at construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.quasanix.md51schoollife.bean.PageDynamicBean;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

/**
 * The topic block of a club's moment opens that topic.
 */
public class SocietyDynamicTopicClickListener implements View.OnClickListener {
    public final PageDynamicBean.Item data;
    public final Context context;

    public SocietyDynamicTopicClickListener(PageDynamicBean.Item data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // The item must carry a topic, because its id is read with no null check.
        TopicDetailActivity.Companion.start(context, data.getTopic().getId());
    }
}
