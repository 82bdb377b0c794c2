/*
 * Passes a successful topic response to the presenter's view and shows failure messages as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicBean;

import org.jetbrains.annotations.Nullable;

public final class TopicObserver extends BaseObserver<TopicBean> {

    public final TopicPresenter presenter;

    public TopicObserver(TopicPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(@Nullable TopicBean topicBean) {
        // The view is read at delivery time; if it is gone, or the body is null, the result is
        // dropped silently.
        TopicView view = presenter.mIView;
        if (view == null) return;
        if(topicBean==null) return;
        view.showTopic(topicBean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // A failure is still shown when the view is gone, since the toast does not use it.
        ToastUtils.showToast(msg);
    }
}
