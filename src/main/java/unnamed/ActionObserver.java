/*
 * Handles the reply to a request made through CommentPresenter4. Success tells the presenter's
 * view, if one is attached, to show its empty state, and ignores the returned object. Failure
 * shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActionObserver extends BaseObserver<Object> {

    public final CommentPresenter4 presenter;

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {

        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(@Nullable Object result) {

        CommentDetailView view = presenter.mIView;
        if (view == null) {
            return;
        } else {

            view.showEmpty();
            return;
        }
    }

    public ActionObserver(CommentPresenter4 presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
