/*
 * Click handler on the topic detail screen that asks the activity, through its static accessor, to
 * show its publish dialog.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicDetailPublishClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TopicDetailActivity.accessShowPublishDialog(this.activity);
    }

    public TopicDetailPublishClickListener(TopicDetailActivity activity) {
        this.activity = activity;
    }

    public final TopicDetailActivity activity;
}
