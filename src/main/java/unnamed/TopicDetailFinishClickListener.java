/*
 * Back button handler for the topic detail screen that finishes the activity on click.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class TopicDetailFinishClickListener implements View.OnClickListener {

    public final TopicDetailActivity activity;

    public TopicDetailFinishClickListener(TopicDetailActivity TopicDetailActivity) {
        activity = TopicDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        /*返回*/
        activity.finish();
    }
}
