/*
 * Completes an ExamPresenter request. Both outcomes first hide the progress dialog; success then
 * finishes the view with an update, while failure toasts the message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ProgressDismissObserver extends BaseObserver<Object> {

    public final ExamPresenter host;

    public ProgressDismissObserver(ExamPresenter examPresenter, RxManager rxManager) {
        super(rxManager);
        host = examPresenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // mIView is not checked for null in either callback, so the view must still be attached
        // when the response arrives.
        host.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(@Nullable Object obj) {
        host.mIView.hideProgressDialog();
        host.mIView.finishWithUpdate();
    }

}
