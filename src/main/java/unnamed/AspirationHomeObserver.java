/*
 * Delivers the aspiration home result: on success the bean goes to bindHomeData on the presenter's
 * view, and on failure the error message is shown as a toast.
 */
package unnamed;

import com.quasanix.aspiration.bean.AspirationHomeBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AspirationHomeObserver extends BaseObserver<AspirationHomeBean> {
   public final AspirationHomePresenter presenter;

   public AspirationHomeObserver(AspirationHomePresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   @Override
   public void onFailure(@NotNull String code, @NotNull String errMsg) {
      ToastUtils.showToast(errMsg);
   }

   @Override
   public void onSuccess(@Nullable AspirationHomeBean homeBean) {
      // The view must still be attached when the response arrives, since it is dereferenced
      // directly; a null bean is passed on as is.
      this.presenter.mIView.bindHomeData(homeBean);
   }
}
