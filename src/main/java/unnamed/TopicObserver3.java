/*
 * Passes a loaded topic list to the TopicSearchPresenter's view through
 * TopicSearchView.showTopicGroup, tagged with the group id given at construction; failures are
 * ignored.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TopicObserver3 extends BaseObserver<ArrayList<TopicBean>> {
    public final TopicSearchPresenter presenter;
    /**
     * Sent back with the list so the view knows which group the topics belong to.
     */
    public final String groupId;

    public TopicObserver3(TopicSearchPresenter topicPresenter2, String str, RxManager rxManager) {
        super(rxManager);
        this.presenter = topicPresenter2;
        this.groupId = str;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
    }

    @Override
    public void onSuccess(@Nullable ArrayList<TopicBean> arrayList) {
        // A null list or a detached view drops the result; an empty list is still shown.
        if (arrayList != null && this.presenter.mIView != null) {
            ((TopicSearchView) this.presenter.mIView).showTopicGroup(this.groupId, arrayList);
        }
    }
}
