/*
 * Debounced click handler from the view binding: each click on its view goes to the order detail
 * activity's onViewClicked, which tells views apart by the view passed in.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

/**
 * The debouncing base class decides whether a click reaches doClick; only clicks it lets through
 * are handled here.
 */
public class KefuClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public KefuClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view itself is passed on so the shared handler can tell which bound view
        // fired.
        activity.onViewClicked(v);
    }
}
