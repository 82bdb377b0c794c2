/*
 * Passes a debounced click on the order detail screen to OrderDetailActivity.onViewClicked
 * together with the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity;
import com.quasanix.md51schoollife.modules.order.detail.OrderDetailActivity_ViewBinding;

public class OrderDetailAddressClickListener extends DebouncingOnClickListener {

  public final OrderDetailActivity_ViewBinding binding;
  public final OrderDetailActivity activity;

  public OrderDetailAddressClickListener(OrderDetailActivity_ViewBinding binding,
      OrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class takes the first click, then ignores further ones until its posted re-enable
    // runs on the main thread.
    activity.onViewClicked(view);
  }
}
