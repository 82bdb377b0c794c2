/*
 * Recalls an approval when clicked: it takes two identifiers from the activity and passes them in
 * a map to the activity's presenter.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.IApprovedActActivity;

import java.util.HashMap;
import java.util.Map;

public class ApprovedActClickListener implements View.OnClickListener {
    public final IApprovedActActivity activity;

    public ApprovedActClickListener(IApprovedActActivity iApprovedActActivity) {
        this.activity = iApprovedActActivity;
    }

    @Override
    public void onClick(View view) {
        // Both values are read from the activity at click time, so any change to its fields after
        // the listener is built is picked up.
        Map hashMap = new HashMap();
        hashMap.put("approveObjId", this.activity.approveObjId);
        hashMap.put("approveTypeCode", this.activity.approveTypeCode);
        ((ApprovedActPresenter) IApprovedActActivity.getPresenterRef(this.activity)).recallApproval(hashMap);
    }
}
