/*
 * On tap, asks the reimbursement detail presenter to recall an approval, sending the activity's
 * approveObjId and approveTypeCode as a map. Both values are read at click time, and a null one
 * goes into the HashMap as is.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.ReimbursementDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ReimbursementApproveListener implements View.OnClickListener {
    public final ReimbursementDetailActivity activity;

    public ReimbursementApproveListener(ReimbursementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Map<String, String> params = new HashMap<>();
        params.put("approveObjId", activity.approveObjId);
        params.put("approveTypeCode", activity.approveTypeCode);
        ReimbursementDetailActivity.getPresenter(activity).recallApproval(params);
    }
}
