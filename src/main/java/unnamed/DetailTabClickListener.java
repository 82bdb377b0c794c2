/*
 * Passes a tap on the commodity detail tab to CommodityDetailActivity.onViewClicked once Butter
 * Knife's debouncing base has accepted it. Both the binding and the activity are fixed at
 * construction, and only the activity is called.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

/**
 * Detail tab click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class DetailTabClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public DetailTabClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed as is, so the activity's single handler can tell this tab from its
        // other bound views.
        activity.onViewClicked(view);
    }
}
