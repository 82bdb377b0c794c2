/*
 * On click, posts a RefreshOrgInfo event on the default EventBus with the row's adapter position,
 * the org's id and 0, leaving the refresh itself to subscribers.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;
import com.quasanix.md51schoollife.event.RefreshOrgInfo;

import org.greenrobot.eventbus.EventBus;

public class RefreshOrgClickListener implements View.OnClickListener{

    public final RecommendHomeBeans.RecommonOrg org;
    public final OrgAdapter presenter;
    public final BaseViewHolder holder;

    public RefreshOrgClickListener(OrgAdapter presenter, BaseViewHolder holder, RecommendHomeBeans.RecommonOrg org) {
        this.presenter = presenter;
        this.holder = holder;
        this.org = org;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows moves in the list; it is
        // RecyclerView.NO_POSITION if the holder is no longer bound.
        EventBus.getDefault().post(new RefreshOrgInfo(holder.getAdapterPosition(), org.getId(), 0));
    }

}
