/*
 * Handles the result of a store request. On success it asks the presenter's view, cast to
 * SchoolStoreActivity, to reload the store; on failure it only shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.store.SchoolStoreActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SchoolStoreObserver extends BaseObserver<Object> {

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(@Nullable Object o) {
        // A null view skips the reload. A non-null view must be a SchoolStoreActivity, or the cast
        // throws.
        Object view = this.presenter.mIView;
        if (view == null) {
            return;
        }
        ((SchoolStoreActivity) view).reloadStore();
    }

    /**
     * The view is read through the presenter when the callback runs, not when the observer is
     * built.
     */
    public final SchoolStorePresenter presenter;

    public SchoolStoreObserver(SchoolStorePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
