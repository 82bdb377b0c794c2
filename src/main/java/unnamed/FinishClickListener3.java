package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;

public final class FinishClickListener3 implements View.OnClickListener {

    public final TopicDetailActivity activity;

    public FinishClickListener3(TopicDetailActivity TopicDetailActivity) {
        activity = TopicDetailActivity;
    }

    /**
     * Back button: closes the topic detail screen with no checks.
     */
    @Override
    public final void onClick(View view) {
        /*返回*/
        activity.finish();
    }
}
