/*
 * Passes debounced clicks to SocietyBattalionHomeActivity.onViewClicked and hands over the clicked
 * View unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity_ViewBinding;

public class SocietyBattalionHomeEnterSchoolClickListener extends DebouncingOnClickListener {

  /**
   * Stored with the activity at construction; doClick reads only the activity.
   */
  public final SocietyBattalionHomeActivity_ViewBinding binding;
  public final SocietyBattalionHomeActivity activity;

  public SocietyBattalionHomeEnterSchoolClickListener(SocietyBattalionHomeActivity_ViewBinding binding,
      SocietyBattalionHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The ButterKnife base runs doClick only while its shared debounce gate is open, so a repeat
    // tap on any bound view before it reopens is dropped.
    activity.onViewClicked(view);
  }
}
