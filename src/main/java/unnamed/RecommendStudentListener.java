/*
 * Follow-click callback for the recommend-student screen; it holds the activity, and onFollowClick
 * takes no action for any position.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.recommend.RecommendStudentActivity;

public class RecommendStudentListener implements ChatInterestAdapter.FollowClickListener {
    public final RecommendStudentActivity activity;

    public RecommendStudentListener(RecommendStudentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFollowClick(int position) {
    }
}
