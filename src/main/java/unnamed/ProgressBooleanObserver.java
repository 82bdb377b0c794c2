/*
 * Handles a boolean check response for the org member presenter. Both outcomes first hide the
 * progress dialog. On success, the result is forwarded with the request code given at
 * construction. On failure, only the message is shown as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class ProgressBooleanObserver extends BaseObserver<Boolean> {

    public final int requestCode;

    public final OrgMemberCheckPresenter presenter;

    public ProgressBooleanObserver(OrgMemberCheckPresenter presenter, RxManager mRxManager, int requestCode) {
        super(mRxManager);
        this.presenter = presenter;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(Boolean baseBean) {
        presenter.mIView.hideProgressDialog();
        presenter.mIView.handleCheckResult(baseBean, requestCode);
    }

    @Override
    public void onFailure(String code, String msg) {
        presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(msg);
    }
}
