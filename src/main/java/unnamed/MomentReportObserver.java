/*
 * Observer for the moment report request. Success hides the loading indicator of the presenter's
 * view, and failure shows the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class MomentReportObserver extends BaseObserver<Object> {

    public final MomentPresenter presenter;

    public MomentReportObserver(MomentPresenter presenter, RxManager mRxManager) {
        super(mRxManager);

        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(@Nullable Object t) {
        // The response body is ignored, and only the loading indicator changes.
        presenter.mIView.hideLoading();
    }

}
