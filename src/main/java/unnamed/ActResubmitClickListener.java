/*
 * Opens the activity resubmission screen through ARouter when clicked, passing the organization id
 * read from the approval activity and the approved activity detail bean.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.bean.ApprovedActivityDetailBean;

public class ActResubmitClickListener implements View.OnClickListener {

    public final IApprovedActActivity activity;
    public final ApprovedActivityDetailBean bean;

    public ActResubmitClickListener(IApprovedActActivity activity, ApprovedActivityDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The route receives orgId as a string extra and the detail bean as a serializable extra
        // under detailBean.
        ARouter.getInstance()
                .build("/work/publishResubmitAct")
                .withString("orgId", IApprovedActActivity.getOrgId(activity))
                .withSerializable("detailBean", bean)
                .navigation();
    }
}
