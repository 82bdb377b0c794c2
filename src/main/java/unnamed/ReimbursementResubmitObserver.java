/*
 * Handles the result of a reimbursement resubmit request. On success it returns the resubmit
 * screen to its initiated state and hides the progress dialog; on failure it hides the dialog and
 * toasts the server's error text.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.ReimbursementResubmitActivity;

public class ReimbursementResubmitObserver extends BaseObserver<Object>
{
    public final ReimbursementUploadPresenter presenter;


    public ReimbursementResubmitObserver(ReimbursementUploadPresenter presenter, RxManager rxManager)
    {
        super(rxManager);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object resultData)
    {
        // With the view detached, success does nothing at all, while failure still shows the
        // toast. Success also requires the attached view to be a ReimbursementResubmitActivity, or
        // the cast throws.
        if (presenter.mIView == null)
            return;
        ((ReimbursementResubmitActivity) presenter.mIView).returnToInitiated();
        presenter.mIView.hideProgressDialog();

    }


    @Override
    public void onFailure(String code, String errorLog)
    {
        if (presenter.mIView != null)
            presenter.mIView.hideProgressDialog();
        ToastUtils.showToast(errorLog);
    }

}
