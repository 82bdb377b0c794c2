/*
 * Handles the result of publishing a resubmitted activity from PublishResubmitActActivity. Both
 * outcomes hide the progress dialog first. On success the activity stack is cleared and the app
 * routes to the initiated list for the same organization.
 */
package unnamed;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.http.BaseObserver;
import com.quasanix.common.manager.RxManager;
import com.quasanix.common.utils.ActivityListManager;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.work.manager.activity.PublishResubmitActActivity;

public class PublishResubmitObserver extends BaseObserver {
    public final PublishResubmitActActivity activity;

    public PublishResubmitObserver(PublishResubmitActActivity activity, RxManager mRxManager) {
        super(mRxManager);
        this.activity = activity;
    }

    @Override
    public void onFailure(String code, String message) {
        // Replaces the base failure handling entirely; only the dialog hide and the toast run.
        activity.hideProgressDialog();
        ToastUtils.showToast(message);
    }

    @Override
    public void onSuccess(Object o) {
        activity.hideProgressDialog();
        ToastUtils.showToast("活动发布成功");
        // Every activity tracked by ActivityListManager is finished before navigating, so the
        // target page opens on a cleared stack.
        ActivityListManager.getInstance().finishAllActivity();
        ARouter.getInstance()
                .build("/work/IInitiated")
                .withString("orgId",PublishResubmitActActivity.getOrgId(activity))
                .withInt("position", 1)
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
        // The current activity is finished again in case ActivityListManager does not track it.
        activity.finish();
    }
}
