/*
 * View contract of the topic search screen, driven by TopicSearchPresenter: topics grouped by a
 * type, a flat list of results, and a failure message.
 */
package unnamed;

import com.quasanix.common.base.IBaseView;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * showTopicGroup takes non-null arguments; showTopics and showFailure accept null.
 */
public interface TopicSearchView extends IBaseView {

    void showTopicGroup(@NotNull String type, @NotNull List<TopicBean> topics);

    void showTopics(@Nullable ArrayList<TopicBean> list);

    void showFailure(@Nullable String msg);
}
