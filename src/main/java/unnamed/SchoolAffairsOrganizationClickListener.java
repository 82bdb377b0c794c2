/*
 * Passes a debounced tap on a society school affairs view to the fragment's onViewClicked, handing
 * over the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsOrganizationClickListener extends DebouncingOnClickListener {
  public final SocietySchoolAffairsFragment_ViewBinding binding;
  public final SocietySchoolAffairsFragment fragment;

  public SchoolAffairsOrganizationClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs through Butter Knife's debounce, so a burst of quick taps gives the fragment a single
   * click.
   */
  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
