/*
 * Forwards a click on the attached view to ApplySchoolCaptainActivity, keeping the activity so the
 * listener can be set on any view.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.ApplySchoolCaptainActivity;

public final class ApplyCaptainClickListener implements View.OnClickListener {
    public final ApplySchoolCaptainActivity activity;

    /**
     * All apply logic lives in the activity's submitApplication.
     */
    public final void onClick(View view) {
        this.activity.submitApplication();
    }

    public ApplyCaptainClickListener(ApplySchoolCaptainActivity activity) {
        this.activity = activity;
    }
}
