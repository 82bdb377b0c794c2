/*
 * Puts server-side counts into the approval tabs. On success it writes the hasExamCount and
 * waitExamCount values into the activity's status title array and rebinds the tab strip to the
 * pager. On failure it only hides the progress dialog.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.bean.ApprovesCountBean;

public class ApprovesCountRefreshObserver extends BaseObserver<ApprovesCountBean> {
   public final IApprovedActivity activity;

   public ApprovesCountRefreshObserver(IApprovedActivity activity, RxManager manager) {
      super(manager);
      this.activity = activity;
   }

   @Override
   public void onFailure(String code, String errMsg) {
      this.activity.hideProgressDialog();
   }

   @Override
   public void onSuccess(ApprovesCountBean countBean) {
      this.activity.hideProgressDialog();
      // The array is changed in place: slot 1 gets hasExamCount and slot 0 gets waitExamCount. The
      // setViewPager call below then reads the updated titles from the same array.
      IApprovedActivity.getStatusTitles(activity)[1] = countBean.getHasExamCount();
      IApprovedActivity.getStatusTitles(activity)[0] = countBean.getWaitExamCount();
      activity.stl.setViewPager(activity.viewpager, IApprovedActivity.getStatusTitles(activity));
   }
}
