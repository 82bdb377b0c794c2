/*
 * Handles the result of an add-department request for AddDepartmentPresenter. On failure it hides
 * the progress dialog and toasts the message. On success it hides the dialog and calls
 * onAddSuccess, but only while the presenter still holds a view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;

public class AddDepartmentObserver extends BaseObserver {
    public final AddDepartmentPresenter host;

    public AddDepartmentObserver(AddDepartmentPresenter addDepartmentPresenter, RxManager rxManager) {
        super(rxManager);
        this.host = addDepartmentPresenter;
    }

    @Override
    public void onFailure(String code, String msg) {
        // The toast is shown even when the view reference is null.
        if (host.mIView != null) host.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    @Override
    public void onSuccess(Object obj) {
        AddDepartmentPresenter view = host;
        // With no view there is nothing to update, so a success result is dropped without any
        // feedback.
        if (view.mIView == null) {
            return;
        }
        ((AddDepartmentActivity) view.mIView).hideProgressDialog();
        host.mIView.onAddSuccess();
    }
}
