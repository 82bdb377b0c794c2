package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.md51schoollife.bean.SocietyofMyItemBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Passes the loaded bean, which may be null, to the view's bindMyList. A failure only toasts
 * the error message.
 */
public final class SocietyOfMyObserver extends BaseObserver<SocietyofMyItemBean> {
   public final OrgPresenter presenter;

   @Override
   public void onSuccess(@Nullable SocietyofMyItemBean bean) {
      this.presenter.mIView.bindMyList(bean);
   }

   @Override
   public void onFailure(@NotNull String cdoe, @NotNull String errMsg) {
      ToastUtils.showToast(errMsg);
   }

   public SocietyOfMyObserver(OrgPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }
}
