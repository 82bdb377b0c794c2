/*
 * Handles the result of a cancel request for AmountApplyDetailActivity: both outcomes hide the
 * progress dialog and then show a toast.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.activity.AmountApplyDetailActivity;

public class CancelApplyObserver extends BaseObserver {
   public final AmountApplyDetailActivity activity;

   public CancelApplyObserver(AmountApplyDetailActivity activity, RxManager manager) {
      super(manager);
      this.activity = activity;
   }

   @Override
   public void onFailure(String code, String message) {
      this.activity.hideProgressDialog();
      ToastUtils.showToast(message);
   }

   @Override
   public void onSuccess(Object result) {
      this.activity.hideProgressDialog();
      ToastUtils.showToast("撤销成功");
      // Only success closes the screen; on failure the activity stays open and toasts the server
      // message.
      this.activity.finish();
   }
}
