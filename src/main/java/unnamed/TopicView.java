/*
 * View callbacks: showTopic receives a loaded TopicBean, and onActionDone reports a finished
 * action.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.TopicBean;

import org.jetbrains.annotations.NotNull;

public interface TopicView extends IBaseView {
    void showTopic(@NotNull TopicBean topicBean);
    void onActionDone();
}
