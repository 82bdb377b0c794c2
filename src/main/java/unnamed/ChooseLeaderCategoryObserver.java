/*
 * Handles the reply to a category request for a presenter. Either outcome first hides the progress
 * dialog; a failure then shows its message as a short toast, and a successful list goes to the
 * view.
 */
package unnamed;

import com.quasanix.chat.activity.ChooseLeaderUserActivity;
import com.quasanix.common.bean.ChooseLeaderUserCategoryBean;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class ChooseLeaderCategoryObserver extends BaseObserver {
   public final ChooseLeaderUserActivityPresenter presenter;

   @Override
   public void onFailure(@Nullable String status, @Nullable String message) {
      this.presenter.mIView.hideProgressDialog();
      ToastUtil.toastShortMessage(message);
   }

   public ChooseLeaderCategoryObserver(ChooseLeaderUserActivityPresenter presenter, RxManager manager) {
      super(manager);
      this.presenter = presenter;
   }

   public void onSuccess(@Nullable List<ChooseLeaderUserCategoryBean> bean) {
      this.presenter.mIView.hideProgressDialog();
      // Only null is dropped; an empty list still reaches showCategoryList.
      if (bean == null) {
         return;
      }

      ((ChooseLeaderUserActivity)this.presenter.mIView).showCategoryList(bean);
   }

   @Override
   public void onSuccess(Object o) {
      // Untyped callback from the base observer; the unchecked cast assumes a list of
      // ChooseLeaderUserCategoryBean.
      onSuccess((List) o);
   }
}
