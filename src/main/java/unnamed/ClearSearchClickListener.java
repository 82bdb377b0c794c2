/*
 * Binds a click to CommoditySearchActivity.onClickClear through ButterKnife's
 * DebouncingOnClickListener, which drops further clicks until the one being handled has been
 * posted through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.CommoditySearchActivity_ViewBinding;

public class ClearSearchClickListener extends DebouncingOnClickListener {
    
    public final CommoditySearchActivity_ViewBinding binding;
    public final CommoditySearchActivity activity;
    
    public ClearSearchClickListener(CommoditySearchActivity_ViewBinding viewBinding, CommoditySearchActivity activity) {
        this.binding = viewBinding;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view) {
        // Neither the clicked view nor the binding is passed on.
        activity.onClickClear();
    }
}
