/*
 * Butter Knife debounced click for the commodity detail screen that hands the tapped view to
 * CommodityDetailActivity.onViewClicked. The activity decides what the tap means.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailToStoreClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    /**
     * Both references are stored as given; doClick reads only the activity, so a null activity
     * fails at the first accepted click.
     */
    public CommodityDetailToStoreClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity){

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // Debounced, and the clicked view is passed on, so one handler can serve several bound
        // views.
        activity.onViewClicked(v);
    }
}
