package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.TopicDynamicListBean;

import org.jetbrains.annotations.NotNull;

/**
 * The moment list of a topic, as DynamicPresenter's observers report to it.
 */
public interface DynamicView extends IBaseView {

    void showTopicDynamics(@NotNull TopicDynamicListBean bean);

    void refreshList();
}
