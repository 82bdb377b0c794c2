/*
 * Opens FollowSchoolActivity from RecommendFilterActivity, passing the filter's current index as
 * the wantSeeIndex extra.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;
import com.quasanix.md51schoollife.modules.home.ui.activity.RecommendFilterActivity;

public final class RecommendFilterSettingClickListener implements View.OnClickListener {
    public final RecommendFilterActivity activity;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.activity, FollowSchoolActivity.class);
        // The index is read at click time, so it reflects the selection at the moment of the tap.
        intent.putExtra("wantSeeIndex", RecommendFilterActivity.getCurrentIndex(this.activity));
        // Started with plain startActivity, so no result comes back to this screen.
        this.activity.startActivity(intent);
    }

    public RecommendFilterSettingClickListener(RecommendFilterActivity recommendFilterActivity) {
        this.activity = recommendFilterActivity;
    }
}
