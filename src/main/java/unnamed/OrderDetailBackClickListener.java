/*
 * Routes a debounced click on the order detail screen to OrderDetailActivity.onViewClicked, giving
 * it the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

public class OrderDetailBackClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public OrderDetailBackClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Taps arriving before the debouncing base class re-enables clicks are dropped, so
        // onViewClicked runs once for a quick double tap.
        activity.onViewClicked(view);
    }
}
