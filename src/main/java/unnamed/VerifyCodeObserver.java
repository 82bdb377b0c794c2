/*
 * Relays the outcome of a PublishPresenter request to its view. Success shows the empty state, and
 * failure passes the error message to showError.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class VerifyCodeObserver extends BaseObserver<String> {
    public final PublishPresenter presenter;

    @Override
    public void onSuccess(@Nullable String result) {
        // The view is used without a null check, so it must be attached when the reply arrives.
        // The returned string is ignored.
        presenter.mIView.showEmpty();
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        if (StringsKt.equals(code, "-2", false)) {
            presenter.mIView.showError(errMsg);

        } else {
            presenter.mIView.showError(errMsg);
        }
    }

    public VerifyCodeObserver(PublishPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }
}
