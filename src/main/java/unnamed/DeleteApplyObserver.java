/*
 * Handles the reply to a delete-application request. Both outcomes hide the presenter view's
 * progress dialog. A failure shows the server message, and a success shows a confirmation and then
 * asks the view to reload.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class DeleteApplyObserver extends BaseObserver<Object> {

    public final DeleteApplyPresenter presenter;

    public DeleteApplyObserver(DeleteApplyPresenter deleteApplyPresenter, RxManager manager) {
        super(manager);
        presenter = deleteApplyPresenter;
    }

    @Override
    public void onFailure(@Nullable String errorCode, @Nullable String msg) {
        ToastUtils.showToast(msg);
        presenter.mIView.hideProgressDialog();
    }

    @Override
    public void onSuccess(@Nullable Object response) {
        // The toast tells the user that the deletion request was submitted.
        ToastUtils.showToast("你的删除申请已提交");
        presenter.mIView.hideProgressDialog();
        presenter.mIView.reload2();
    }
}
