/*
 * Handles the response to a campus organisation request for ChatPresenter: success and failure
 * both hide the progress dialog first, then success opens the organisation application with the
 * bean and failure toasts the reason.
 */
package unnamed;

import com.quasanix.common.bean.CampusOrgBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class CampusOrgObserver extends BaseObserver<CampusOrgBean> {
    public final ChatPresenter presenter;

    public CampusOrgObserver(ChatPresenter chatPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = chatPresenter;
    }

    @Override
    public void onSuccess(@Nullable CampusOrgBean campusOrgBean) {
        this.presenter.mIView.hideProgressDialog();
        // A null bean still closes the dialog but opens nothing.
        if (campusOrgBean != null) {
            this.presenter.mIView.openOrgApplication(campusOrgBean);
        }
    }

    @Override
    public void onFailure(@Nullable String code, @Nullable String reason) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(reason);
    }
}
