/*
 * Passes a debounced click on one view of the society school affairs screen to
 * SocietySchoolAffairsFragment.onViewClicked, which gets the tapped view and can branch on its id.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsArchivesClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    public SchoolAffairsArchivesClickListener(SocietySchoolAffairsFragment_ViewBinding societySchoolAffairsFragment_ViewBinding, SocietySchoolAffairsFragment societySchoolAffairsFragment) {
        super();
        this.binding = societySchoolAffairsFragment_ViewBinding;
        this.fragment = societySchoolAffairsFragment;
    }

    /**
     * Butter Knife's base class calls doClick only while its shared enabled flag is set, so a
     * second tap that arrives before the flag is restored is dropped.
     */
    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
