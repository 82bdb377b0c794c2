package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.OrderListActivity;
import com.quasanix.md51schoollife.modules.order.OrderListActivity_ViewBinding;

/**
 * Order list search icon click: DebouncingOnClickListener drops rapid repeat clicks, then the view goes to the activity.
 */
public class OrderListSearchListener extends DebouncingOnClickListener {
    public final OrderListActivity_ViewBinding binding;
    public final OrderListActivity activity;

    public OrderListSearchListener(OrderListActivity_ViewBinding binding, OrderListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
