/*
 * Shows school battalion info on the presenter's view and hides its progress dialog. A failure
 * toasts the message and also hides the progress dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SchoolBattalionBean;

import org.jetbrains.annotations.Nullable;

public final class SchoolBattalionObserver3 extends BaseObserver<SchoolBattalionBean> {
   public final SchoolBattalionPresenter presenter;

   public SchoolBattalionObserver3(SchoolBattalionPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(@Nullable SchoolBattalionBean bean) {
      // A null bean returns before hideProgressDialog, so the progress dialog stays visible in
      // that case.
      if(bean == null) {
         return;
      }

      this.presenter.mIView.showBattalionInfo(bean);
      this.presenter.mIView.hideProgressDialog();
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String message) {
      ToastUtils.showToast(message);
      this.presenter.mIView.hideProgressDialog();
   }
}
