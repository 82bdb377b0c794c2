/*
 * Debounced click handler for the order page's address view. It forwards the tapped view to
 * ConfirmOrderActivity.onViewClicked, which chooses the action from the view; the binding is
 * stored but never read here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity;
import com.quasanix.md51schoollife.modules.schoolshopping.activity.ConfirmOrderActivity_ViewBinding;

public class ConfirmOrderAddressClickListener extends DebouncingOnClickListener {

  public final ConfirmOrderActivity_ViewBinding binding;
  public final ConfirmOrderActivity activity;

  public ConfirmOrderAddressClickListener(ConfirmOrderActivity_ViewBinding binding,
      ConfirmOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks it does not drop as too close to an
    // earlier one.
    activity.onViewClicked(view);
  }
}
