/*
 * Sends a debounced tap on a society school affairs view to the fragment's onViewClicked, which
 * receives the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsNoticeClickListener extends DebouncingOnClickListener {
  public final SocietySchoolAffairsFragment_ViewBinding binding;
  public final SocietySchoolAffairsFragment fragment;

  public SchoolAffairsNoticeClickListener(SocietySchoolAffairsFragment_ViewBinding binding,
      SocietySchoolAffairsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the debouncing base class, which drops a tap that comes before its shared flag is
   * re-enabled.
   */
  @Override public void doClick(View v) {
    fragment.onViewClicked(v);
  }
}
