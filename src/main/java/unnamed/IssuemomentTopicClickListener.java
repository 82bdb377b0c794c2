/*
 * Click handler on the moment-posting screen. It opens topic search and passes the topics already
 * selected there, so the search screen starts with them.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.IssuemomentActivity;
import com.quasanix.md51schoollife.modules.search.topicSearch.TopicSearchActivity;

public final class IssuemomentTopicClickListener implements View.OnClickListener {
    public final IssuemomentActivity activity;

    public IssuemomentTopicClickListener(IssuemomentActivity issuemomentActivity) {
        this.activity = issuemomentActivity;
    }

    @Override
    public final void onClick(View view) {
        TopicSearchActivity.Companion.startWithTopics(activity, IssuemomentActivity.getSelectTopics(activity));
    }
}
