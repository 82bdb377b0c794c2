/*
 * Debounced Butter Knife click handler that sends the clicked view to
 * ChargeSocietyActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.ChargeSocietyActivity;
import com.quasanix.work.activity.ChargeSocietyActivity_ViewBinding;

public class ChargeSocietyChatLayoutClickListener extends DebouncingOnClickListener {
  public final ChargeSocietyActivity_ViewBinding binding;
  public final ChargeSocietyActivity activity;

  public ChargeSocietyChatLayoutClickListener(ChargeSocietyActivity_ViewBinding viewBinding, ChargeSocietyActivity activity) {
    this.binding = viewBinding;
    this.activity = activity;
  }

  /**
   * The base class's debouncing has already filtered out rapid repeats by the time this runs.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
