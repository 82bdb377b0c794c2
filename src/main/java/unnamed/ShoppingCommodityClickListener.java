/*
 * Forwards clicks on the shopping commodity screen to the activity's onViewClicked with the
 * clicked view. Extending DebouncingOnClickListener means doClick runs only for clicks that its
 * quick-repeat suppression lets through. The view binding is only kept as a field.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity_ViewBinding;

public class ShoppingCommodityClickListener extends DebouncingOnClickListener {
    public final ShoppingCommodityActivity_ViewBinding binding;
    public final ShoppingCommodityActivity activity;
    public ShoppingCommodityClickListener(ShoppingCommodityActivity_ViewBinding binding, ShoppingCommodityActivity activity ) {
        this.binding = binding;
        this.activity = activity;
    }
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
