/*
 * Plain click listener that recalls a society application approval by passing the activity's
 * object id and type code to the presenter's recallApprove.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;

import java.util.HashMap;
import java.util.Map;

public class ApprovedSocietyApplyRecallClickListener implements View.OnClickListener {
  public final IApprovedSocietyApplyActivity activity;

  public ApprovedSocietyApplyRecallClickListener(IApprovedSocietyApplyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Both ids are read when the click happens, and the presenter is cast to
    // ApprovedSocietyApplyPresenter.
    Map<String, Object> params = new HashMap<>();
    // Both values go into one HashMap, which keeps a null id as a null entry instead of dropping
    // it.
    params.put("approveObjId", activity.approveObjId);
    params.put("approveTypeCode", activity.approveTypeCode);
    ((ApprovedSocietyApplyPresenter) IApprovedSocietyApplyActivity.getBasePresenter(activity)).recallApprove(params);
  }
}
