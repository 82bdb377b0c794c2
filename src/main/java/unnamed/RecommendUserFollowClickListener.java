/*
 * Sends child clicks in the newcomer recommended-user list to the activity's presenter as a follow
 * request.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.bean.HotRecommonUserRO;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;

/**
 * Any child view of a person row follows (or unfollows) that user.
 */
public final class RecommendUserFollowClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final NewComerRecommendActivity activity;

    public RecommendUserFollowClickListener(NewComerRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The user id comes from the activity's user adapter, not the adapter argument. It is sent
        // with the fixed type "user" and the clicked position.
        NewComerRecommendActivity.getPresenter(activity).followUser(
                ((HotRecommonUserRO) activity.getUserAdapter().getData().get(position)).getUserId(), "user", position);
    }
}
