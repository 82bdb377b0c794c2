/*
 * Routes a CampusOrgBean result to the presenter's view through applyToOrganization. On failure it
 * hides the progress dialog and shows the message as a toast.
 */
package unnamed;

import com.quasanix.common.bean.CampusOrgBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class CampusOrgObserver4 extends BaseObserver<CampusOrgBean> {

    public final CampusOrgPresenter presenter;

    @Override
    public void onSuccess(@Nullable CampusOrgBean data) {
        // A null result is ignored, and the view is left unchanged.
        if (data == null) return;
        presenter.mIView.applyToOrganization(data);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String msg) {
        // Hides the progress dialog first, then shows msg as a toast; msg may be null.
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }

    public CampusOrgObserver4(CampusOrgPresenter campusOrgPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = campusOrgPresenter;
    }
}
