/*
 * Handles the school battalion response for CommandCenterPresenter. On success it hides the
 * progress dialog and passes the bean to the view's bindBattalion; on failure it toasts the
 * message.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.bean.SchoolBattalionBean;

import org.jetbrains.annotations.Nullable;

public final class SchoolBattalionObserver extends BaseObserver<SchoolBattalionBean> {
   public final CommandCenterPresenter presenter;

   public SchoolBattalionObserver(CommandCenterPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onSuccess(@Nullable SchoolBattalionBean bean) {
      // When success delivers a null bean, nothing happens, so the progress dialog stays shown.
      if (bean != null) {
         this.presenter.mIView.hideProgressDialog();
         this.presenter.mIView.bindBattalion(bean);
      }
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String message) {
      // Failure hides the progress dialog and shows a toast; the message may be null.
      this.presenter.mIView.hideProgressDialog();
      ToastUtils.showToast(message);
   }
}
