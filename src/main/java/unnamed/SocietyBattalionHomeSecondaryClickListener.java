/*
 * Forwards debounced clicks from a bound view on the school-team home page to the activity. All of
 * the behaviour lives in onViewClicked, not here.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

/**
 * Debounced handler that forwards the clicked view, so onViewClicked can branch on which view was
 * tapped.
 */
public class SocietyBattalionHomeSecondaryClickListener extends DebouncingOnClickListener {
  /**
   * Held only; doClick does not use the binding.
   */
  public final SocietyBattalionHomeActivity_ViewBinding binding;
  public final SocietyBattalionHomeActivity activity;
  public SocietyBattalionHomeSecondaryClickListener(SocietyBattalionHomeActivity_ViewBinding binding, SocietyBattalionHomeActivity activity) {
    this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // Shares onViewClicked with the other home-page listeners, so a change there affects all of
      // them.
      activity.onViewClicked(view);
  }
}
