package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class VoidResultObserver extends BaseObserver<Object> {

    public final TrendsPresenter2 presenter;

    public VoidResultObserver(TrendsPresenter2 trendsPresenter2, RxManager rxManager) {
        super(rxManager);
        presenter = trendsPresenter2;
    }

    /**
     * Failure only toasts the message, and the view is not told.
     */
    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        ToastUtils.showToast(reason);
    }

    /**
     * A like that went through is no network error: the view is not told.
     */
    @Override
    public void onSuccess(@Nullable Object t) {
    }
}
