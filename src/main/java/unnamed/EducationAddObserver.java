/*
 * Network observer for adding an education entry: on success it shows a success toast, hides the
 * view's progress dialog and hands the response to onSaveSuccess; on failure it toasts the server
 * message and hides the dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class EducationAddObserver extends BaseObserver<Object> {

    @Override
    public void onSuccess(@Nullable Object response) {
        ToastUtils.showToast("添加教育经历成功");
        this.presenter.mIView.hideProgressDialog();

        this.presenter.mIView.onSaveSuccess(response);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String errMsg) {
        ToastUtils.showToast(errMsg);
        this.presenter.mIView.hideProgressDialog();

    }

    public EducationAddObserver(EducationSavePresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }

    public final EducationSavePresenter presenter;

}
