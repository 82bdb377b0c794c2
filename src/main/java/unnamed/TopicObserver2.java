/*
 * Observer for a topic search: a non-null topic list is passed to showTopics on the view, cast to
 * TopicSearchView, while a null response is ignored; on failure the view's showFailure gets the
 * error message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.md51schoollife.bean.TopicBean;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class TopicObserver2 extends BaseObserver<ArrayList<TopicBean>> {
    @Override
    public void onSuccess(@Nullable ArrayList<TopicBean> response) {
        if (response == null) {
            return;
        }
        ((TopicSearchView) presenter.mIView).showTopics(response);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        presenter.mIView.showFailure(errMsg);
    }

    public TopicObserver2(TopicSearchPresenter presenter, RxManager rxxManager) {
        super(rxxManager);
        this.presenter = presenter;
    }

    public final TopicSearchPresenter presenter;
}
