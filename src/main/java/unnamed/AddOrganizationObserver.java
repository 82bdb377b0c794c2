/*
 * Handles the organization-list response for the add-organization screen: the progress dialog is
 * closed on every outcome, a non-null list is handed to the view, and a failure also hides the
 * bottom views.
 */
package unnamed;

import com.quasanix.common.bean.CommonDataListBean;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.organization.add.AddOrgActivity;

import org.jetbrains.annotations.Nullable;

public final class AddOrganizationObserver extends BaseObserver<CommonDataListBean<SocietyItemInfoBean>> {

    public final SupOrgPresenter presenter;

    public AddOrganizationObserver(SupOrgPresenter supOrgPresenter, RxManager rxManager) {
        super(rxManager);
        presenter = supOrgPresenter;
    }

    @Override
    public void onSuccess(@Nullable CommonDataListBean<SocietyItemInfoBean> commonDataListBean) {
        presenter.mIView.hideProgressDialog();
        // A null body ends here, after the dialog is closed; otherwise the presenter's view is
        // cast to AddOrgActivity, so it must be one.
        if (commonDataListBean == null) {
            return;
        }
        ((AddOrgActivity) presenter.mIView).showData(commonDataListBean);
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.hideBottomViews();
    }
}
