/*
 * Debounced handler that forwards a tap on a commodity detail view to the activity's
 * onViewClicked, passing the view so the activity gets the exact source.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailSharePopupClickListener extends  DebouncingOnClickListener{
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailSharePopupClickListener(CommodityDetailActivity_ViewBinding target, CommodityDetailActivity source) {
        this.binding = target;
        this.activity = source;
    }

    /**
     * Called by the debouncing base instead of onClick, only for taps not swallowed as repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
