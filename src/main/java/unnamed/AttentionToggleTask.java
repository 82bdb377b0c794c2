/*
 * Flips the follow state of the host's topic, moves its follower count up or down by one to match,
 * and then asks the owning adapter to redraw.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

public class AttentionToggleTask implements Runnable {
    public final ActivityRefreshObserver holder;

    public AttentionToggleTask(ActivityRefreshObserver activityRefreshObserver) {
        this.holder = activityRefreshObserver;
    }

    @Override
    public void run() {
        RecommendHomeBeans.RecommonTopic topic = this.holder.host.topic;
        topic.setAttentionStatus(!topic.getAttentionStatus());
        if (this.holder.host.topic.getAttentionStatus()) {
            topic = this.holder.host.topic;
            // The count is stored as a string, so it is parsed, changed and written back; for
            // example "12" becomes "13" when following is turned on.
            topic.setAttentionCount(String.valueOf(Integer.parseInt(topic.getAttentionCount()) + 1));
        } else {
            topic = this.holder.host.topic;
            topic.setAttentionCount(String.valueOf(Integer.parseInt(this.holder.host.topic.getAttentionCount()) - 1));
        }
        // Refreshes the whole list so the new status and count are shown.
        this.holder.host.owner.notifyDataSetChanged();
    }
}
