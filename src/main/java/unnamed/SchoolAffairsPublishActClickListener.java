/*
 * Hands a debounced click on a society school affairs view to
 * SocietySchoolAffairsFragment.onViewClicked, with the view so it can pick the action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsPublishActClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    public SchoolAffairsPublishActClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Butter Knife calls this only when its shared debounce flag is set, so double taps reach the
     * fragment once.
     */
    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
