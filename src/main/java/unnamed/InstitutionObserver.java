/*
 * Handles the institution lookup result for SchoolGroupEditPresenter and hides the progress dialog
 * first on both success and failure. A non-null wrapper goes to the view; a failure shows the
 * message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SchoolInstitutionWrapper;

import org.jetbrains.annotations.Nullable;

public final class InstitutionObserver extends BaseObserver<SchoolInstitutionWrapper> {
    public final SchoolGroupEditPresenter presenter;

    @Override
    public void onSuccess(@Nullable SchoolInstitutionWrapper bean) {
        this.presenter.mIView.hideProgressDialog();
        // A null result only hides the dialog and leaves the view's data unchanged.
        if (bean == null) {
            return;
        }

        this.presenter.mIView.setInstitutionWrapper(bean);
    }

    @Override
    public void onFailure(@Nullable String code,@Nullable String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    public InstitutionObserver(SchoolGroupEditPresenter presenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = presenter;
    }
}
