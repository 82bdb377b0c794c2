/*
 * Routes a tapped view of the commodity activity to its onViewClicked, with
 * DebouncingOnClickListener ignoring a second tap that arrives before its re-enable post runs on
 * the main thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityActivity_ViewBinding;

public class ShoppingCommodityBackClickListener extends DebouncingOnClickListener {
    public final ShoppingCommodityActivity_ViewBinding viewBinding;

    public final ShoppingCommodityActivity activity;

    public ShoppingCommodityBackClickListener(ShoppingCommodityActivity_ViewBinding viewBinding, ShoppingCommodityActivity activity) {
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    /**
     * The activity receives the real view, so this handler and the other commodity click bindings
     * end in the same method.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
