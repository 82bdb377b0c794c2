/*
 * Debounced ButterKnife click for a view of the commodity activity: the base class drops rapid
 * repeat taps, and doClick hands the tapped view to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity_ViewBinding;

public class ShoppingCommodityAddressClickListener extends  DebouncingOnClickListener{
    public final ShoppingCommodityActivity_ViewBinding binding;
    public final ShoppingCommodityActivity activity;

    public ShoppingCommodityAddressClickListener(ShoppingCommodityActivity_ViewBinding target, ShoppingCommodityActivity source) {
        this.binding = target;
        this.activity = source;
    }

    /**
     * The tapped widget is passed on, not this listener, so the activity's single handler can tell
     * which bound view fired.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
