package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolCaptainActivity;

public final class ApplyCaptainClickListener implements View.OnClickListener {
    public final ApplySchoolCaptainActivity activity;

    /**
     * All apply logic lives in the activity's static handleApplyClick.
     */
    public final void onClick(View view) {
        ApplySchoolCaptainActivity.handleApplyClick(this.activity);
    }

    public ApplyCaptainClickListener(ApplySchoolCaptainActivity activity) {
        this.activity = activity;
    }
}
