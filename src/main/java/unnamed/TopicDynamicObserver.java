package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.TopicDynamicListBean;

import org.jetbrains.annotations.Nullable;

public final class TopicDynamicObserver extends BaseObserver<TopicDynamicListBean> {
    public final DynamicPresenter presenter;

    public TopicDynamicObserver(DynamicPresenter outer, RxManager rxManager) {
        super(rxManager);
        this.presenter = outer;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(@Nullable TopicDynamicListBean bean) {
        // Shows the result only while the view is attached and the bean is non-null. Failures just
        // toast the message.
        if (this.presenter.mIView != null) {
            if (bean != null) {
                ((DynamicView) this.presenter.mIView).showTopicDynamics(bean);
            }
        }
    }
}
