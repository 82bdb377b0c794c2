/*
 * Opens the topic detail screen when a position in TopicListActivity is clicked. It looks up the
 * topic at that index in the activity's adapter and starts TopicDetailActivity from the host
 * activity with that topic's id.
 */
package unnamed;

import android.app.Activity;

import com.quasanix.md51schoollife.bean.TopicBean;
import com.quasanix.md51schoollife.modules.topic.TopicListActivity;
import com.quasanix.md51schoollife.modules.topic.detail.TopicDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TopicItemClickListener implements BannerPositionClickListener {

    public final TopicListActivity activity;

    public TopicItemClickListener(TopicListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(int index) {
        TopicBean item = TopicListActivity.getTopicAdapter(activity).getItem(index);
        TopicDetailActivity.Companion companion = TopicDetailActivity.Companion;
        Activity hostActivity = TopicListActivity.getHostActivity(activity);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "activity");
        // A null item at that index raises a NullPointerException through throwNpe, so getId is
        // never called on null.
        if (item == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        companion.start(hostActivity, item.getId());
    }
}
