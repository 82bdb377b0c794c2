package unnamed;


/**
 * A topic row; TopicAttentionToggleTask flips its follow state.
 */
public class TopicItem {
    public com.quasanix.md51schoollife.bean.TopicBean topic;
}
