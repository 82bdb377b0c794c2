/*
 * Handles the reply to a review action sent through SocietyReviewDetailPresenter. The progress
 * dialog is hidden only when a view is attached. A failure always shows a toast, and a success
 * calls onOperationSuccess.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

public class SocietyReviewResultObserver extends BaseObserver {
   public final SocietyReviewDetailPresenter presenter;

   public SocietyReviewResultObserver(SocietyReviewDetailPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onFailure(String code, String message) {
      // The null check lets a late failure still show its toast without touching a view that is
      // gone.
      if (this.presenter.mIView != null) {
         this.presenter.mIView.hideProgressDialog();
      }
      ToastUtils.showToast(message);
   }

   @Override
   public void onSuccess(Object result) {
      // A success with no view does nothing at all, so neither the dialog call nor
      // onOperationSuccess runs.
      if (this.presenter.mIView == null) {
         return;
      }
      this.presenter.mIView.hideProgressDialog();
      this.presenter.mIView.onOperationSuccess();
   }
}
