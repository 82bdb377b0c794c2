/*
 * Hands a debounced tap on a society school affairs view to the fragment's onViewClicked with the
 * tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsContentClickListener extends DebouncingOnClickListener {
   public final SocietySchoolAffairsFragment_ViewBinding binding;
   public final SocietySchoolAffairsFragment fragment;

   public SchoolAffairsContentClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * Runs only when Butter Knife's debounce lets the click through, so a fast double tap calls
    * onViewClicked once.
    */
   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
