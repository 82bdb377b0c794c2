/*
 * Observer for a dynamic-list request: on success it asks the presenter's view to refresh its
 * list, and on failure it shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class RefreshObserver3 extends BaseObserver<Object> {

    @Override
    public void onSuccess(@Nullable Object response) {
        Object view = this.presenter.mIView;
        // A null view means the success is dropped and nothing is refreshed.
        if (view == null) {
            return;
        }
        ((DynamicView) view).refreshList();
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    public RefreshObserver3(DynamicPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final DynamicPresenter presenter;
}
