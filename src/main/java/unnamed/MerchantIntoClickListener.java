/*
 * Sends a debounced click on the affair page on to AffairFragment.onViewClicked with the clicked
 * view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class MerchantIntoClickListener extends DebouncingOnClickListener {
  public final AffairFragment_ViewBinding binding;
  public final AffairFragment fragment;

  public MerchantIntoClickListener(AffairFragment_ViewBinding binding,
      AffairFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // A click coming before the previous debounced click's re-enable post runs is dropped by the
    // base class.
    fragment.onViewClicked(view);
  }
}
