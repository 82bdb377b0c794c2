/*
 * Handles the result of submitting exam registration information for a region presenter. The
 * progress dialog is hidden in both outcomes, and failures show the server's message. On success,
 * a confirmation toast is shown and the view moves to the main page.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportSubmitObserver extends BaseObserver<Object> {
    public final RegionPresenter presenter;

    public ReportSubmitObserver(RegionPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        ToastUtils.showToast(errMsg);
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onSuccess(@Nullable Object response) {
        // The dialog is hidden before the view navigates away.
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast("报考信息提交成功");
        presenter.mIView.gotoMainPage();
    }
}
