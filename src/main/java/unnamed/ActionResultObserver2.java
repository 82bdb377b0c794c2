/*
 * Handles the result of a SocietyDynamicLikePresenter request. A failure shows the error message
 * as a toast, and a success calls doNothing on the presenter's view.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public final class ActionResultObserver2 extends BaseObserver<Object> {
   public final SocietyDynamicLikePresenter presenter;

   public ActionResultObserver2(SocietyDynamicLikePresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String errMsg) {
      ToastUtils.showToast(errMsg);
   }

   @Override
   public void onSuccess(@Nullable Object result) {
      Object view = this.presenter.mIView;
      // A null view means no view is attached, so the result is dropped without touching the UI.
      if (view == null) {
         return;
      }

      ((SocietyDynamicFragment)view).doNothing();
   }
}
