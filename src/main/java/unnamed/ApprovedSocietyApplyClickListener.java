/*
 * Turns the comment picked in the approval-comments popup into an approval submission. It builds a
 * parameter map from the host's current approval detail, its pending action and the chosen text,
 * hands the map to the host's presenter through submitExam, and then closes the popup.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity;

import java.util.HashMap;
import java.util.Map;

public class ApprovedSocietyApplyClickListener implements ApproveCommentsPopup.OnItemClickListener {
    public final IApprovedSocietyApplyActivity host;

    public ApprovedSocietyApplyClickListener(IApprovedSocietyApplyActivity host) {
        this.host = host;
    }

    @Override
    public void onItemClick(String content) {
        // The approval detail is read three times at the moment a comment is chosen, so the host
        // needs its detail loaded before the popup is offered.
        Map requestParams = new HashMap<>();
        requestParams.put("approveObjId", IApprovedSocietyApplyActivity.getApprovedDetail(host).getApproveObjId());//流程审核业务Id
        requestParams.put("approveStatusCode", IApprovedSocietyApplyActivity.getPendingAction(host));//审核状态
        requestParams.put("approveUserTypeCode", IApprovedSocietyApplyActivity.getApprovedDetail(host).getApproveUserTypeCode());//审核类型Code
        requestParams.put("approveTypeCode", IApprovedSocietyApplyActivity.getApprovedDetail(host).getApproveTypeCode());//审核流程大类Code
        requestParams.put("options", content);//审批意见
        ((ApprovedSocietyApplyPresenter) IApprovedSocietyApplyActivity.getPresenter(host)).submitExam(requestParams);
        // The popup is dismissed right after submitExam is called, not when the request finishes,
        // so it closes at once whatever the result.
        IApprovedSocietyApplyActivity.getCommentsPopup(host).dismiss();
    }
}
