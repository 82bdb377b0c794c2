/*
 * Observer for a PublishPresenter request that ignores the returned string. Success shows the
 * view's empty state, and failure passes the error message to showError.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class PresenterStringObserver extends BaseObserver<String> {
    @Override
    public void onSuccess(@Nullable String data) {
        this.presenter.mIView.showEmpty();
    }

    @Override
    public void onFailure(@Nullable String errorCode, @Nullable String errorMessage) {
        // Both branches call showError with the same message, so a code starting with "-2" ends
        // the same way as any other code.
        if (StringsKt.startsWith(errorCode, "-2", false)) {
            this.presenter.mIView.showError(errorMessage);
        } else {
            this.presenter.mIView.showError(errorMessage);
        }
    }

    public PresenterStringObserver(PublishPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final PublishPresenter presenter;
}
