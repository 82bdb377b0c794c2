/*
 * Receives the approval counts, writes them into the activity's tab titles and rebuilds the tab
 * strip; the progress dialog is closed on both success and failure.
 */
package unnamed;

import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.work.approval.IApprovedActivity;
import com.quasanix.work.bean.ApprovesCountBean;

public class ApprovesCountObserver extends BaseObserver<ApprovesCountBean> {
    public final IApprovedActivity activity;
    public ApprovesCountObserver(IApprovedActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }
    @Override
    public void onSuccess(ApprovesCountBean approvesCountBean) {
        activity.hideProgressDialog();
        // Index 0 takes the waiting count and index 1 the examined count, so the title array keeps
        // the waiting tab first and the examined tab second.
        IApprovedActivity.getStatusTitles(activity)[1] = approvesCountBean.getHasExamCount();
        IApprovedActivity.getStatusTitles(activity)[0] = approvesCountBean.getWaitExamCount();
        activity.stl.setViewPager(activity.viewpager, IApprovedActivity.getStatusTitles(activity));
    }

    @Override
    public void onFailure(String code, String message) {
        // On failure the titles keep their earlier values and only the dialog is closed.
        activity.hideProgressDialog();
    }
}
