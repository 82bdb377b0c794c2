/*
 * Handles the organization-info response for the society approval screen. On success it closes the
 * progress dialog and passes the OrgInfo to the view; on failure it closes the dialog and shows
 * the server message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.OrgInfo;
import com.quasanix.md51schoollife.modules.society.ui.activity.ApproveSocietyActivity;

public class ApproveSocietyObserver3 extends BaseObserver<OrgInfo> {
    public final ApproveSocietyPresenter presenter;

    public ApproveSocietyObserver3(ApproveSocietyPresenter approveSocietyPresenter, RxManager rxManager) {
        super(rxManager);
        this.presenter = approveSocietyPresenter;
    }

    @Override
    public void onSuccess(OrgInfo data) {
        Object view = this.presenter.mIView;
        // A success result is dropped when the presenter holds no view.
        if (view != null) {
            ((ApproveSocietyActivity) view).hideProgressDialog();
            this.presenter.mIView.showOrgInfo(data);
        }

    }

    @Override
    public void onFailure(String code, String msg) {
        this.presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
