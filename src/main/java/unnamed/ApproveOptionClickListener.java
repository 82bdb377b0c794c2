/*
 * Turns a comment chosen in the approval comments popup into an approval request, then closes the
 * popup.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.approval.IApprovedActActivity;

import java.util.HashMap;
import java.util.Map;

public class ApproveOptionClickListener implements ApproveCommentsPopup.OnItemClickListener {
    public final IApprovedActActivity activity;

    public ApproveOptionClickListener(IApprovedActActivity activity) {
        this.activity = activity;
    }

    /**
     * The request map has five keys. Object id, user type and approval type come from the
     * activity's approval detail, the status comes from the activity's action code, and "options"
     * holds the chosen comment text. The map goes to the presenter's examApproval, and then the
     * popup is dismissed, whatever the request's outcome.
     */
    @Override
    public void onItemClick(String content) {
        Map map = new HashMap<>();
        map.put("approveObjId", IApprovedActActivity.getApprovedDetail(activity).getApproveObjId());
        map.put("approveStatusCode", IApprovedActActivity.getActionCode(activity));
        map.put("approveUserTypeCode", IApprovedActActivity.getApprovedDetail(activity).getApproveUserTypeCode());
        map.put("approveTypeCode", IApprovedActActivity.getApprovedDetail(activity).getApproveTypeCode());
        map.put("options", content);
        ((ApprovedActPresenter) IApprovedActActivity.getPresenter(activity)).examApproval(map);

        IApprovedActActivity.getCommentsPopup(activity).dismiss();
    }
}
