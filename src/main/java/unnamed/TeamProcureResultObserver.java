/*
 * Result observer for a purchase request from TeamProcurePresenter: success tells the presenter's
 * view that the purchase went through, and failure runs the base handling and then shows the
 * server's message as a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class TeamProcureResultObserver extends BaseObserver<Object> {
    public final TeamProcurePresenter presenter;

   public TeamProcureResultObserver(TeamProcurePresenter presenter, RxManager rxManager) {
      super(rxManager);
      this.presenter = presenter;
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String msg) {
      super.onFailure(code, msg);
      ToastUtils.showToast(msg);
   }

   @Override
   public void onSuccess(@Nullable Object t) {
      this.presenter.mIView.onPurchaseSuccess();
   }
}
