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
    public void onFailure(@Nullable String s, @Nullable String s1) {
        // Base handling runs first, then the message is shown as a toast.
        super.onFailure(s, s1);
        ToastUtils.showToast(s1);
    }

    /**
     * The payload is ignored; the view is only notified.
     */
    @Override
    public void onSuccess(@Nullable Object it) {
        (this.presenter).mIView.onStatusChangeDone();
    }
}
