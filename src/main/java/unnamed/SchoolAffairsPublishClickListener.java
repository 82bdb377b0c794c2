/*
 * Relays a debounced tap on a society school affairs view to the fragment's onViewClicked along
 * with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsPublishClickListener extends DebouncingOnClickListener {
  public final SocietySchoolAffairsFragment_ViewBinding binding;
  public final SocietySchoolAffairsFragment fragment;

  public SchoolAffairsPublishClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Gated by Butter Knife's debounce, so only the first of several quick taps gets through.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
