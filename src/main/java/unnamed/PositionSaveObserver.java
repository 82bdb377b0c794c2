/*
 * Handles the response to a request for one school entry. On success it passes the index fixed at
 * construction to the presenter's view through postSchoolResult.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PositionSaveObserver extends BaseObserver<Object> {
    public final SchoolFormPresenter presenter;
    public final int position;

    public PositionSaveObserver(SchoolFormPresenter schoolFormPresenter, int i, RxManager rxManager) {
        super(rxManager);
        this.presenter = schoolFormPresenter;
        this.position = i;
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onFailure(@NotNull String code, @NotNull String reason) {
        // Failure only shows the reason as a toast and does not notify the view, so
        // postSchoolResult runs only on success.
        ToastUtils.showToast(reason);
    }

    @Override // com.quasanix.common.http.BaseObserver
    public void onSuccess(@Nullable Object obj) {
        this.presenter.mIView.postSchoolResult(this.position);
    }
}
