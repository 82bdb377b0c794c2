/*
 * On any child click in the newcomer recommend screen's organization list, follows the
 * organization at that position. The presenter's followUser receives the HotRecommonOrgRO id, the
 * type "organization" and the position.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.HotRecommonOrgRO;
import com.quasanix.md51schoollife.modules.login.ui.activity.NewComerRecommendActivity;

public final class RecommendOrgFollowClickListener implements
    BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The view id is not checked, so a click on any child view triggers a follow.
     */
    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter,
        View view,
        int position) {
        NewComerRecommendActivity.getPresenter(activity).followUser(
            ((HotRecommonOrgRO) activity.getOrgAdapter().getData().get(position)).getId(),
            "organization",
            position);
    }
    
    
    public RecommendOrgFollowClickListener(NewComerRecommendActivity activity) {
        this.activity = activity;
    }
    
    public final NewComerRecommendActivity activity;
}
