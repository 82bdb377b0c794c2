/*
 * Butter Knife click binding that forwards a debounced click to
 * ChargeSocietyTaskFragment.onViewClicked, passing the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeSocietyTaskClickListener extends DebouncingOnClickListener {
  public ChargeSocietyTaskClickListener(
    ChargeSocietyTaskFragment_ViewBinding binding, ChargeSocietyTaskFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * DebouncingOnClickListener calls doClick only while it is enabled, and it disables itself until
   * it re-enables on a posted runnable, so rapid repeat taps are dropped.
   */
  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }

  public final ChargeSocietyTaskFragment_ViewBinding binding;

  public final ChargeSocietyTaskFragment fragment;
}
