/*
 * Handles the reply to an approval request for ApprovedSchoolLeaderActivity: a failure shows the
 * server message as a toast and leaves the screen open, while success shows a confirmation toast
 * and then closes the activity.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.approval.ApprovedSchoolLeaderActivity;

import org.jetbrains.annotations.Nullable;

public final class ApprovedLeaderObserver extends BaseObserver<Object> {
   public final ApprovedSchoolLeaderActivity activity;

   public ApprovedLeaderObserver(ApprovedSchoolLeaderActivity activity, RxManager mRxManager) {
      super(mRxManager);
      this.activity = activity;
   }

   @Override
   public void onFailure(@Nullable String code, @Nullable String msg) {
      ToastUtils.showToast(msg);
   }

   @Override
   public void onSuccess(@Nullable Object t) {
      ToastUtils.showToast("已经同意");
      this.activity.finish();
   }
}
