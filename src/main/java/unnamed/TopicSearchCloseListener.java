/*
 * Close button handler for the topic search screen that finishes the activity returned by
 * peekActivity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;

public final class TopicSearchCloseListener implements View.OnClickListener {
    public final TopicSearchActivity activity;

    @Override
    public final void onClick(View it) {
        // When peekActivity returns null, nothing is finished and the click does nothing.
        Activity act = TopicSearchActivity.peekActivity(activity);
        if (act != null) {
            act.finish();
        }
    }

    public TopicSearchCloseListener(TopicSearchActivity activity) {
        this.activity = activity;
    }
}
