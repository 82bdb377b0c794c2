/*
 * Handles a tap on a topic tag. It takes the topic at the tapped position from the fragment's
 * search topics and passes it on with true. It returns true so the tap counts as consumed.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.bean.TopicBean;
import kotlin.jvm.internal.Intrinsics;

public final class TopicTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final TopicSearchFragment owner;

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        Object item = TopicSearchFragment.searchTopicsOf(this.owner).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "searchTopics[position]");
        TopicBean topic = (TopicBean) item;
        TopicSearchFragment.handleTopicClickOf(this.owner, topic, true);
        return true;
    }

    public TopicTagClickListener(TopicSearchFragment fragment) {
        this.owner = fragment;
    }
}
