/*
 * Handles the reply to a MomentPresenter request. Success, whatever object is returned, tells the
 * presenter's view that loading more has ended.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class SimpleActionObserver extends BaseObserver<Object> {
    public final MomentPresenter presenter;

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        // A failure only shows a toast. onLoadMoreEnd is not called.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        // The view is used without a null check, so it must be attached when the reply arrives.
        CommentView view = presenter.mIView;
        view.onLoadMoreEnd();

    }

    public SimpleActionObserver(MomentPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
