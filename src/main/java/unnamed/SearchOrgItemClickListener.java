/*
 * Handles taps on child views of the search result list by passing the tapped organization item
 * and its position to the activity's toggleChoice.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.common.bean.SocietyItemInfoBean;
import com.quasanix.work.organization.add.SearchOrgActivity;

public final class SearchOrgItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchOrgActivity activity;

    public SearchOrgItemClickListener(SearchOrgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the activity's own adapter, not from the adapter argument, so
        // position must be within that adapter's data.
        SocietyItemInfoBean societyItemInfoBean = (SocietyItemInfoBean) SearchOrgActivity.getAdapter(activity).getData().get(position);
        activity.toggleChoice(societyItemInfoBean, position);
    }
}
