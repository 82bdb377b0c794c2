/*
 * Handles the group-chat lookup for the school store: on success it closes the progress dialog and
 * opens the group chat with the returned string, and on failure it closes the dialog and shows the
 * error.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StringResultObserver2 extends BaseObserver<String> {

    public final SchoolStorePresenter presenter;

    public StringResultObserver2(SchoolStorePresenter schoolStorePresenter, RxManager rxManager) {
        super(rxManager);
        presenter = schoolStorePresenter;
    }

    @Override
    public void onSuccess(@Nullable String res) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.openGroupChat(res);
    }


    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        // Both arguments are checked for null first, and a null one throws before the dialog is
        // closed.
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errMsg);
    }
}
