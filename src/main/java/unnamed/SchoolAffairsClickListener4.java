package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

/**
 * Butter Knife click binding for the school affairs fragment. Debounced clicks pass the tapped
 * view to onViewClicked.
 */
public class SchoolAffairsClickListener4 extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    public SchoolAffairsClickListener4(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
