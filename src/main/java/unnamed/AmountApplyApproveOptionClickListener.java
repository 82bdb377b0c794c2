/*
 * Builds the approval request when a comment is chosen in the approval comments popup, using the
 * detail screen's current approval record and result plus the comment as options. It then submits
 * the request through the activity and closes the popup.
 */
package unnamed;

import com.quasanix.common.widget.ApproveCommentsPopup;
import com.quasanix.work.activity.AmountApplyDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class AmountApplyApproveOptionClickListener implements ApproveCommentsPopup.OnItemClickListener {

  public final AmountApplyDetailActivity activity;

  public AmountApplyApproveOptionClickListener(AmountApplyDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(String options) {
    Map<String, Object> map = new HashMap<>();
    map.clear();
    map.put("approveObjId", AmountApplyDetailActivity.getApprovedDetail(activity).getApproveObjId());
    // The status code comes from the activity's current approve result, not from the detail
    // record.
    map.put("approveStatusCode", AmountApplyDetailActivity.getApproveResult(activity));
    map.put("approveUserTypeCode", AmountApplyDetailActivity.getApprovedDetail(activity).getApproveUserTypeCode());
    map.put("approveTypeCode", AmountApplyDetailActivity.getApprovedDetail(activity).getApproveTypeCode());
    map.put("options", options);
    activity.submitApproval(map);
    // The popup closes right after submitting, before the request's outcome is known.
    AmountApplyDetailActivity.getApproveCommentsPopup(activity).dismiss();
  }
}
