/*
 * Click handler that opens the topic search screen through
 * TopicSearchActivity.Companion.startEmpty, passing the topic list activity.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;

public final class TopicListClickListener implements View.OnClickListener {
    public final TopicListActivity activity;

    @Override
    public final void onClick(View v) {
        TopicSearchActivity.Companion.startEmpty(activity);
    }

    public TopicListClickListener(TopicListActivity activity) {
        this.activity = activity;
    }
}
