/*
 * Forwards debounced clicks on views bound for the shopping commodity screen to the activity's
 * onViewClicked, and passes the clicked view through unchanged. The binding is kept in a field
 * next to the activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity_ViewBinding;

public class ShoppingClickListener extends DebouncingOnClickListener {
    public final ShoppingCommodityActivity_ViewBinding binding;
    public final ShoppingCommodityActivity activity;

    public ShoppingClickListener(ShoppingCommodityActivity_ViewBinding binding,ShoppingCommodityActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
