/*
 * Forwards a debounced click on a society school affairs view to
 * SocietySchoolAffairsFragment.onViewClicked, passing the view so the fragment can tell which one
 * was tapped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsInviteClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment fragment;
    public final SocietySchoolAffairsFragment_ViewBinding binding;

    public SchoolAffairsInviteClickListener
            (SocietySchoolAffairsFragment_ViewBinding binding,SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Reached only through Butter Knife's debounce, so repeated quick taps yield a single
     * onViewClicked call.
     */
    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
