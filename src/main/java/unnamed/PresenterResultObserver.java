/*
 * Handles a trends presenter request whose payload is unused. Success tells the view to show its
 * empty state. Failure runs the base onFailure first and then shows the reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class PresenterResultObserver extends BaseObserver<Object> {
    public final TrendsPresenter presenter;

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        super.onFailure(code, reason);
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        this.presenter.mIView.showEmptyState();
    }

    public PresenterResultObserver(TrendsPresenter trendsPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = trendsPresenter;
    }
}
