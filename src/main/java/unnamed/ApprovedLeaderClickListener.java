/*
 * Click handler that asks the school leader approval screen to request an approval charger for its
 * approval object id.
 */
package unnamed;

import android.view.View;

import com.quasanix.work.approval.ApprovedSchoolLeaderActivity;

public final class ApprovedLeaderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // The id is read from the activity through its static accessor at click time, so the
        // current value is used.
        this.activity.requestApproveCharger(ApprovedSchoolLeaderActivity.access$getApproveObjId$p(this.activity));
    }

    public ApprovedLeaderClickListener(ApprovedSchoolLeaderActivity activity) {
        this.activity = activity;
    }

    public final ApprovedSchoolLeaderActivity activity;
}
