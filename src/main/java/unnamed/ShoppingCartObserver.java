/*
 * After a successful request from MinePresenter2, tells the mine view that the shopping cart
 * changed; on failure it toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ShoppingCartObserver extends BaseObserver<Object> {
    public final MinePresenter2 presenter;

    public ShoppingCartObserver(MinePresenter2 minePresenter2, RxManager manager) {
        super(manager);
        this.presenter = minePresenter2;
    }

    @Override
    public void onSuccess(@Nullable Object result) {
        Object iView = this.presenter.mIView;
        if (iView == null) {
            return;
        }
        ((MineView) iView).onShoppingCartChanged();
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }
}
