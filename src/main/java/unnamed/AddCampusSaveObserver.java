/*
 * Observer for the add-campus save request: both outcomes first hide the progress dialog, then
 * success tells the view the save finished and failure toasts the server message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class AddCampusSaveObserver extends BaseObserver<Object> {
    public final AddCampusPresenter presenter;

    public AddCampusSaveObserver(AddCampusPresenter presenter, RxManager manager) {
        super(manager);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String message) {
        presenter.mIView.hideProgressDialog();
        // The message is shown as received; the code is not consulted.
        ToastUtils.showToast(message);
    }

    @Override
    public void onSuccess(@Nullable Object o) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.onSaveSuccess();
    }
}
