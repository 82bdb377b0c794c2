/*
 * Click listener for FollowSchoolActivity that starts FollowSchoolSearchActivity with an explicit
 * Intent. The held activity serves both as the Intent's context and as the component that launches
 * it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolSearchActivity;

/**
 * @description: 搜索关注
 **/
public final class FollowSchoolSearchClickListener implements View.OnClickListener {
    public final FollowSchoolActivity activity;

    @Override
    public final void onClick(View view) {
        Activity activity2 = this.activity;
        activity2.startActivity(new Intent(activity2, FollowSchoolSearchActivity.class));
    }

    public FollowSchoolSearchClickListener(FollowSchoolActivity activity) {
        this.activity = activity;
    }
}
