/*
 * Butter Knife debounced click listener for the commodity detail screen. Each accepted click
 * passes its view to CommodityDetailActivity.onViewClicked, so any view sharing that method is
 * handled there. The binding object is kept only as a field and is not used by the click path.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

/**
 * Forwards a click to the activity's onViewClicked. DebouncingOnClickListener drops any further
 * clicks until its debounce resets.
 */
public class CommodityDetailBackClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailBackClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity) {
        // Calling the no-argument super constructor explicitly changes nothing; Java would call it
        // anyway.
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
