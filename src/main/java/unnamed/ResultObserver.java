/*
 * Observer for the school-captain application request: success closes the screen through the
 * view's finishWithSuccess, and failure shows the error message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultObserver extends BaseObserver<Object> {
    public final ApplySchoolCaptainPresenter presenter;

    @Override
    public void onFailure(@NotNull String str, @NotNull String str2) {
        // Both arguments are checked as non-null, so a null code or message throws before any
        // toast appears.
        Intrinsics.checkParameterIsNotNull(str, "cdoe");
        Intrinsics.checkParameterIsNotNull(str2, "errMsg");
        ToastUtils.showToast(str2);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        // The payload is ignored; any successful response counts as done.
        this.presenter.mIView.finishWithSuccess();
    }

    public ResultObserver(ApplySchoolCaptainPresenter applySchoolCaptainPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = applySchoolCaptainPresenter;
    }
}
