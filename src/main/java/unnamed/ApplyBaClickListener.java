/*
 * Debounced ButterKnife click listener on the affair fragment that forwards the clicked view to
 * the fragment's onViewClicked handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment;
import com.quasanix.md51schoollife.modules.ownerPage.decode.AffairFragment_ViewBinding;

public class ApplyBaClickListener extends DebouncingOnClickListener {
  public final AffairFragment_ViewBinding binding;

  public final AffairFragment fragment;

  public ApplyBaClickListener(AffairFragment_ViewBinding binding, AffairFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View v) {
    // The fragment receives the view itself and decides from it which action was chosen.
    fragment.onViewClicked(v);
  }
}
