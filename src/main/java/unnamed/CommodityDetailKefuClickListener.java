/*
 * One of the commodity detail screen's debounced click listeners; a tap is handed to the
 * activity's onViewClicked along with the view that received it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommodityDetail.CommodityDetailActivity_ViewBinding;

public class CommodityDetailKefuClickListener extends DebouncingOnClickListener {
    public final CommodityDetailActivity_ViewBinding binding;
    public final CommodityDetailActivity activity;

    public CommodityDetailKefuClickListener(CommodityDetailActivity_ViewBinding binding,CommodityDetailActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Repeat taps that arrive in quick succession are dropped by the base class before this runs.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
