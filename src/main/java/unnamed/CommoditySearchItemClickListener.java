/*
 * Reruns a search from a tapped history keyword. It fills the search box, hides the history list,
 * shows the result pages and broadcasts the keyword over EventBus.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.md51schoollife.event.SearchSchoolShoppingEvent;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;

import org.greenrobot.eventbus.EventBus;

public class CommoditySearchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final CommoditySearchActivity activity;

    public CommoditySearchItemClickListener(CommoditySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        String keyword = (String) CommoditySearchActivity.getHistoryAdapter(this.activity).getData().get(position);
        this.activity.etSearch.setText(keyword);
        // Puts the cursor after the last character, for example at 5 for a five-letter keyword.
        this.activity.etSearch.setSelection(keyword.length());
        this.activity.llHistory.setVisibility(View.GONE);
        EventBus.getDefault().post(new SearchSchoolShoppingEvent(keyword));
        this.activity.llPages.setVisibility(View.VISIBLE);
    }
}
