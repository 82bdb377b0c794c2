/*
 * Turns a chosen approval comment into a PASS decision for the reimbursement being viewed: it
 * builds the request fields from the activity's approval detail, sends them through the presenter
 * and closes the comments popup.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.approval.ReimbursementDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ApproveCommentsItemListener implements ApproveCommentsPopup.OnItemClickListener {

    public final ReimbursementDetailActivity activity;

    public ApproveCommentsItemListener(ReimbursementDetailActivity reimbursementDetailActivity) {
        activity = reimbursementDetailActivity;
    }

    @Override
    public void onItemClick(final String advice) {
        Map<String, String> map = new HashMap<>();
        map.clear();
        map.put("approveObjId", activity.approveObjId);
        map.put("approveStatusCode", "PASS");
        map.put("approveUserTypeCode", ReimbursementDetailActivity.getApprovedDetail(activity).getApproveUserTypeCode());
        map.put("approveTypeCode", ReimbursementDetailActivity.getApprovedDetail(activity).getApproveTypeCode());
        map.put("options", advice);
        ((ReimbursementDetailPresenter) ReimbursementDetailActivity.getPresenter(activity)).submitExam(map);
        // The popup is closed right after the request is sent, without waiting for its result.
        ReimbursementDetailActivity.getCommentsPopup(activity).dismiss();
    }
}
