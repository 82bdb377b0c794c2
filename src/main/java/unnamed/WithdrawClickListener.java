/*
 * On click, collects the activity's approval object id and type code into a request map and asks
 * the SocietyReviewDetailPresenter to recall that approval.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.SocietyReviewDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class WithdrawClickListener implements View.OnClickListener {
    public final SocietyReviewDetailActivity activity;

    public WithdrawClickListener(SocietyReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both values are read at click time, not at construction, so they reflect the activity's
        // current fields.
        Map<String, String> params = new HashMap<>();
        params.put("approveObjId", activity.approveObjId);
        params.put("approveTypeCode", activity.approveTypeCode);
        ((SocietyReviewDetailPresenter) SocietyReviewDetailActivity.getPresenter(activity)).recallApproval(params);
    }
}
