/*
 * Butter Knife click handler for an order detail view. DebouncingOnClickListener ignores repeat
 * clicks that arrive before it re-enables, and the view that survives goes to
 * OrderDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

public class CancelOrderClickListener extends DebouncingOnClickListener {

    public final OrderDetailActivity target;
    public final OrderDetailActivity_ViewBinding binding;

    public CancelOrderClickListener(OrderDetailActivity_ViewBinding orderDetailActivity_ViewBinding, OrderDetailActivity orderDetailActivity) {
        this.binding = orderDetailActivity_ViewBinding;
        this.target = orderDetailActivity;
    }

    /**
     * The debouncing base calls this method in place of onClick, once per click it accepts.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
