/*
 * ButterKnife click handler that forwards the tapped view to the order detail activity's
 * onViewClicked, which then branches on the view. DebouncingOnClickListener collapses rapid repeat
 * taps into one doClick call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

public class CopyClickListener extends DebouncingOnClickListener {
    public final OrderDetailActivity_ViewBinding binding;
    public final OrderDetailActivity activity;

    public CopyClickListener(OrderDetailActivity_ViewBinding binding, OrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked(p0);
    }
}
