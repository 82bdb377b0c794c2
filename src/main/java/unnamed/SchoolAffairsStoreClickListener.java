/*
 * Relays a click on a view of the school affairs fragment, after Butter Knife's debouncing, to the
 * fragment's onViewClicked, passing the tapped view unchanged so the fragment can tell which
 * control fired.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsStoreClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    /**
     * fragment must be set here, because doClick calls it without a null check.
     */
    public SchoolAffairsStoreClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
