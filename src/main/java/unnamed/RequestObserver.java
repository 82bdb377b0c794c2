/*
 * Observer for a StoreGoodsPresenter request: success ignores the data and tells the presenter's
 * view the status change is done, while failure runs the base handling before toasting the
 * message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class RequestObserver extends BaseObserver<Object> {
    public final StoreGoodsPresenter presenter;

    public void onSuccess(@Nullable Object data) {
        presenter.mIView.onStatusChangeDone();
    }

    public void onFailure(@Nullable String errorCode, @Nullable String msg) {
        super.onFailure(errorCode, msg);
        ToastUtils.showToast(msg);
    }

    public RequestObserver(StoreGoodsPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
