/*
 * Passes a debounced tap on its commodity detail view to the activity's onViewClicked, the one
 * handler these listeners share.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailMallClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;
    public CommodityDetailMallClickListener(CommodityDetailActivity_ViewBinding binding, CommodityDetailActivity activity ) {
        this.binding = binding;
        this.activity = activity;
    }
    /**
     * Runs only for taps the debouncing base lets through; a second tap right after the first is
     * ignored.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
