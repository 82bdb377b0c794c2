/*
 * Forwards a debounced tap on a society school affairs view to the fragment's onViewClicked, which
 * gets the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsSponsorClickListener extends DebouncingOnClickListener {
   public final SocietySchoolAffairsFragment fragment;
   public final SocietySchoolAffairsFragment_ViewBinding binding;

   public SchoolAffairsSponsorClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   /**
    * Reached only through Butter Knife's debounce, so a rapid second tap is not passed to the
    * fragment.
    */
   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
