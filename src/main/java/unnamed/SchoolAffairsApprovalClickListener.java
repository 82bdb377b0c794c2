/*
 * A debounced click forwarder: DebouncingOnClickListener drops repeat taps that arrive in quick
 * succession. Each accepted tap hands the clicked view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsApprovalClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;

    public SchoolAffairsApprovalClickListener(SocietySchoolAffairsFragment_ViewBinding binding, SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
