/*
 * ButterKnife click binding in the second complete-info fragment. DebouncingOnClickListener drops
 * rapid repeat taps, then doClick passes the tapped view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment;
import com.quasanix.md51schoollife.modules.login.ui.fragment.CompleteInfoSecondFragment_ViewBinding;

public class YearFourClickListener extends DebouncingOnClickListener {
  public final CompleteInfoSecondFragment_ViewBinding binding;
  public final CompleteInfoSecondFragment fragment;

  public YearFourClickListener(
      CompleteInfoSecondFragment_ViewBinding completeInfoSecondFragment_viewBinding, CompleteInfoSecondFragment completeInfoSecondFragment) {
    // Both references live as long as the listener, so the bound view keeps the fragment
    // reachable.
    this.binding = completeInfoSecondFragment_viewBinding;
    this.fragment = completeInfoSecondFragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
