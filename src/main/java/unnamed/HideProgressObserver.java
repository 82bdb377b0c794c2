/*
 * Observer for a reimbursement detail request: both outcomes first dismiss the presenter's
 * progress dialog, then a failure toasts the server message and a success tells the view to show
 * its success state.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class HideProgressObserver extends BaseObserver {
   public final ReimbursementDetailPresenter presenter;

   @Override
   public void onFailure(String code, String msg) {
      this.presenter.mIView.hideProgressDialog();
      ToastUtils.showToast(msg);
   }

   @Override
   public void onSuccess(Object o) {
      this.presenter.mIView.hideProgressDialog();
      this.presenter.mIView.showSuccess();
   }

   public HideProgressObserver(ReimbursementDetailPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }
}
