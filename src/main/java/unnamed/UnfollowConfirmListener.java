/*
 * The school's follow toggle is sent before the dialog is looked up, so the request goes out even
 * when getDialog returns null.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.quasanix.aspiration.modules.university.activity.UniversityMainPageActivity;

/**
 * Confirms unfollowing the school: sends the follow toggle, then closes the dialog.
 */
public final class UnfollowConfirmListener implements View.OnClickListener {
    public final UniversityMainPageActivity activity;

    public UnfollowConfirmListener(UniversityMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.mPresenter.followSchool(activity.getSchoolId());
        Dialog dialog = activity.getDialog();
        // With no dialog there is nothing to dismiss, and the request has already been sent.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
