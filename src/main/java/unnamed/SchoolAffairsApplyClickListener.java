/*
 * A debounced click forwarder for a school affairs fragment. DebouncingOnClickListener drops quick
 * repeat taps. Each accepted tap passes the clicked view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsApplyClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    public SchoolAffairsApplyClickListener(SocietySchoolAffairsFragment_ViewBinding societySchoolAffairsFragment_ViewBinding, SocietySchoolAffairsFragment societySchoolAffairsFragment) {
        this.binding = societySchoolAffairsFragment_ViewBinding;
        this.fragment = societySchoolAffairsFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the view itself, so one onViewClicked can serve several bound
        // views.
        this.fragment.onViewClicked(view);
    }
}
