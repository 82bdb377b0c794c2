package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

/**
 * "Cancel" of the unfollow confirmation in the school search: keeps the school followed.
 */
public class FollowDialogCancelListener implements View.OnClickListener {

    public final FollowSchoolSearchActivity activity;

    public FollowDialogCancelListener(FollowSchoolSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mFollowDialog.dismiss();
    }
}
