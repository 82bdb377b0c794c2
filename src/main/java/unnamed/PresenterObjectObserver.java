/*
 * Handles a response whose body is ignored. On success it tells the MomentPresenter's view, cast
 * to CommentView, to show its empty state, and on failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class PresenterObjectObserver extends BaseObserver<Object> {

    public PresenterObjectObserver(MomentPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String errorCode, @Nullable String errorMessage) {
        ToastUtils.showToast(errorMessage);
    }

    @Override
    public void onSuccess(@Nullable Object data) {
        // With no view attached, the success is ignored.
        if (this.presenter.mIView == null) {
            return;
        }

        ((CommentView)this.presenter.mIView).showEmpty();
    }

    public final MomentPresenter presenter;
}
