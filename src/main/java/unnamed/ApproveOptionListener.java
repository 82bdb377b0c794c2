/*
 * When an option is picked in the approval comments popup, this listener builds a request map and
 * submits it through the activity's presenter. The map holds the approval object id, the user type
 * code and the approve type code from the approval bean, the activity's current status code and
 * the chosen option text. After submitting, it closes the popup.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.approval.IApprovedMomentActivity;

import java.util.HashMap;
import java.util.Map;

public class ApproveOptionListener implements ApproveCommentsPopup.OnItemClickListener{

    public final IApprovedMomentActivity activity;

    public ApproveOptionListener(IApprovedMomentActivity outer) {
        activity = outer;
    }

    @Override
    public void onItemClick(String options) {
        // The keys are the field names passed to submitCommonExam; options is stored exactly as
        // received, even when null or empty.
        Map<String, Object> tmpMap = new HashMap();
        tmpMap.put("approveObjId", IApprovedMomentActivity.getApproveBean(activity).getApproveObjId());
        tmpMap.put("approveStatusCode", IApprovedMomentActivity.getApproveStatusCode(activity));
        tmpMap.put("approveUserTypeCode", IApprovedMomentActivity.getApproveBean(activity).getApproveUserTypeCode());
        tmpMap.put("approveTypeCode", IApprovedMomentActivity.getApproveBean(activity).getApproveTypeCode());
        tmpMap.put("options", options);

        ((ApprovalPresenter)IApprovedMomentActivity.getPresenter(activity)).submitCommonExam(tmpMap);
        // The popup is dismissed as soon as the submit call returns; nothing here waits for a
        // result.
        IApprovedMomentActivity.getApproveCommentsPopup(activity).dismiss();
    }
}
