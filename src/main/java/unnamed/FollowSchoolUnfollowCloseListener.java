/*
 * Dismisses the activity's follow dialog when clicked, with no other effect on the screen or the
 * follow state.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;

public final class FollowSchoolUnfollowCloseListener implements View.OnClickListener {
    public final FollowSchoolActivity activity;

    public FollowSchoolUnfollowCloseListener(FollowSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getFollowDialog().dismiss();
    }
}
