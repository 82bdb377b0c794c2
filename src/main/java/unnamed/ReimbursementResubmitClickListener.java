/*
 * When clicked, opens the reimbursement resubmission route through ARouter, passing the detail
 * activity's organization id and the detail bean captured at construction.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.bean.ArticleDetailBean;

public class ReimbursementResubmitClickListener implements View.OnClickListener {
    public final ReimbursementDetailActivity activity;
    public final ArticleDetailBean bean;

    public ReimbursementResubmitClickListener(ReimbursementDetailActivity activity, ArticleDetailBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // The bean travels as a Serializable extra, so the receiving screen reads it under the key
        // detailBean.
        ARouter.getInstance().build("/work/reimbursementResubmit")
                .withString("orgId", activity.orgId)
                .withSerializable("detailBean", bean)
                .navigation();
    }
}
