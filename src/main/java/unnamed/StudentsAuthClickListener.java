package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.ownerPage.StudentsAuthenticationActivity;

/**
 * The upload button of the student authentication screen: asks for the picker's permissions first.
 */
public final class StudentsAuthClickListener implements View.OnClickListener {
    public final StudentsAuthenticationActivity activity;

    public StudentsAuthClickListener(StudentsAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        StudentsAuthenticationActivity.launchPermissionRequest(activity);
    }
}
