/*
 * Relays a debounced click on a society school affairs view to
 * SocietySchoolAffairsFragment.onViewClicked along with the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsOrgAdorableClickListener extends DebouncingOnClickListener
{

    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;


    public SchoolAffairsOrgAdorableClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }


    /**
     * Invoked only when Butter Knife's debounce allows it, so a rapid second tap does not reach
     * the fragment again.
     */
    @Override
    public void doClick(View v)
    {
        fragment.onViewClicked(v);
    }

}
