/*
 * Opens a chat through the presenter's view when the request returns a value, and shows the
 * message as a toast when it fails.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

/**
 * Result handler for the chat id of the school's discussion group.
 */
public final class StringResultObserver5 extends BaseObserver<String> {
    public final SchoolDataPresenter presenter;

    public void onSuccess(@Nullable String t) {
        // A null result is ignored; the view itself is used without a null check.
        if (t != null) {
            this.presenter.mIView.openChat(t);
        }

    }

    public void onFailure(@Nullable String code, @Nullable String msg) {
        // The base class handling runs before the toast.
        super.onFailure(code, msg);
        ToastUtils.showToast(msg);
    }

    public StringResultObserver5(SchoolDataPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
