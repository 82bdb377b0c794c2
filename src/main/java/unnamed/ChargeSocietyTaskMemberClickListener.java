/*
 * Debounced Butter Knife click for a task-fragment view that forwards the view to
 * ChargeSocietyTaskFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeSocietyTaskMemberClickListener extends DebouncingOnClickListener {

  public final ChargeSocietyTaskFragment_ViewBinding binding;
  public final ChargeSocietyTaskFragment fragment;

  public ChargeSocietyTaskMemberClickListener(ChargeSocietyTaskFragment_ViewBinding binding,
      ChargeSocietyTaskFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Shares its target method with the other task-fragment listeners, so the view argument is what
   * tells the clicks apart.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
