/*
 * ButterKnife debounced handler for ShoppingCommodityFragment. A click that gets past the debounce
 * is forwarded with its view to the fragment's onViewClicked, which serves every view bound to
 * this listener and tells them apart by the view it receives.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityFragment;
import com.quasanix.md51schoollife.modules.schoolshopping.fragment.shoppingcommodity.ShoppingCommodityFragment_ViewBinding;

/**
 * Search box click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the fragment.
 */
public class ShoppingCommoditySearchClickListener extends DebouncingOnClickListener {
    public final ShoppingCommodityFragment_ViewBinding binding;
    public final ShoppingCommodityFragment fragment;

    public ShoppingCommoditySearchClickListener(ShoppingCommodityFragment_ViewBinding binding, ShoppingCommodityFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
