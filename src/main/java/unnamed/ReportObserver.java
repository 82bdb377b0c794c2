/*
 * Delivers the result of a report request to the group view for the list row it came from, or
 * shows the error message as a toast.
 */
package unnamed;

import com.quasanix.aspiration.bean.AddReportBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportObserver extends BaseObserver<AddReportBean> {

    public final GroupPresenter presenter;
    /**
     * Row index captured when the request started, so the result updates the right item.
     */
    public final int position;

    public ReportObserver(GroupPresenter presenter, int position, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable AddReportBean addReportBean) {
        // The bean may be null and is passed on as is, together with the captured position.
        presenter.mIView.toggleReport(addReportBean,position);
    }

    @Override
    public void onFailure(@NotNull String code, @NotNull String errMsg) {
        Intrinsics.checkParameterIsNotNull(code, "code");
        Intrinsics.checkParameterIsNotNull(errMsg, "errMsg");
        // Both arguments are checked for null first, so a null message fails before any toast is
        // shown.
        ToastUtils.showToast(errMsg);
    }
}
