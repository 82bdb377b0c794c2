/*
 * Closes the follow-school activity when the view this listener is set on is clicked, and does
 * nothing else.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;

public final class FollowSchoolCloseListener implements View.OnClickListener {
    public final FollowSchoolActivity activity;

    public FollowSchoolCloseListener(FollowSchoolActivity outer) {
        this.activity = outer;
    }

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }
}
