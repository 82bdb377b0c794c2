/*
 * Handles a StoreGoodsPresenter request whose reply body is ignored. Success tells the presenter's
 * view that the status change is done, and failure runs the base handling and then shows the
 * reason as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ObjectObserver extends BaseObserver<Object> {

    public final StoreGoodsPresenter presenter;

    public ObjectObserver(StoreGoodsPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        super.onFailure(code, reason);
        ToastUtils.showToast(reason);
    }

    @Override
    public void onSuccess(@Nullable Object it) {
        (this.presenter).mIView.onStatusChangeDone();
    }
}
