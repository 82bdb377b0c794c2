/*
 * Flips a topic's follow state and moves its follower count, which is kept as a string, by one to
 * match.
 */
package unnamed;

import com.quasanix.md51schoollife.bean.TopicBean;

public class TopicAttentionToggleTask implements Runnable {
    public final TopicItem item;

    public TopicAttentionToggleTask(TopicItem item) {
        this.item = item;
    }

    @Override
    public void run() {
        TopicBean topic = this.item.topic;
        topic.setAttentionStatus(!topic.getAttentionStatus());
        if (this.item.topic.getAttentionStatus()) {
            // Following adds one and unfollowing subtracts one, so "12" becomes "13" or "11"; the
            // count must be a decimal integer string or parseInt throws.
            topic.setAttentionCount(String.valueOf(Integer.parseInt(topic.getAttentionCount()) + 1));
        } else {
            topic.setAttentionCount(String.valueOf(Integer.parseInt(topic.getAttentionCount()) - 1));
        }
    }
}
