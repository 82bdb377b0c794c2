/*
 * Opens the clicked hot topic from the fragment's hot topic list. The tag position is used
 * directly as the index into that list, so the tags must be in the same order as the list.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.widget.flowlayout.FlowLayout;
import com.quasanix.common.widget.flowlayout.TagFlowLayout;
import com.quasanix.md51schoollife.bean.TopicBean;
import kotlin.jvm.internal.Intrinsics;

public final class HotTopicTagClickListener implements TagFlowLayout.OnTagClickListener {
    public final TopicSearchFragment host;

    public HotTopicTagClickListener(TopicSearchFragment host) {
        this.host = host;
    }

    @Override
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        // An index outside the list throws, and a null element fails the non-null check on the
        // next line.
        Object item = TopicSearchFragment.hotTopicsOf(host).get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "hotTopic[position]");
        TopicBean topic = (TopicBean)item;
        TopicSearchFragment.handleTopicClickOf(host, topic, false);
        // Returning true tells the flow layout that the click was handled; false is passed to
        // handleTopicClickOf for every hot topic.
        return true;
    }
}
