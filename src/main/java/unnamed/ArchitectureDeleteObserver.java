/*
 * Handles the result of a delete request made from ArchitectureDeleteActivity. Both outcomes hide
 * the progress dialog. A failure toasts the server message, and a success toasts a deletion
 * notice, clears the activity's selected architecture and finishes the activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.architecture.ArchitectureDeleteActivity;

public class ArchitectureDeleteObserver extends BaseObserver {
   public final ArchitectureDeleteActivity activity;

   public ArchitectureDeleteObserver(ArchitectureDeleteActivity activity, RxManager manager) {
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
      ToastUtils.showToast("删除成功");
      ArchitectureDeleteActivity.setSelectedArchitecture(this.activity, null);
      this.activity.finish();
   }
}
