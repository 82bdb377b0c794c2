package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

/**
 * Order goods row click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class OrderCommodityClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public OrderCommodityClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
