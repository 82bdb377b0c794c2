/*
 * Reports a finished topic action. On success it calls onActionDone on the presenter's view, if
 * one is attached, and ignores the response body. On failure it shows the server message as a
 * toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class CompleteObserver extends BaseObserver<Object> {
    public final TopicPresenter presenter;

    @Override
    public void onSuccess(@Nullable Object t) {
        if (this.presenter.mIView == null) {
            return;
        } else {
            this.presenter.mIView.onActionDone();
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    public CompleteObserver(TopicPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

}
