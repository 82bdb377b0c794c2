/*
 * Routes clicks from views bound in the society school affairs fragment to the fragment's
 * onViewClicked. The listener keeps the view binding that created it.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

/**
 * Forwards clicks to the fragment. DebouncingOnClickListener drops rapid repeat clicks.
 */
public class SchoolAffairsActivityClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment fragment;
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public SchoolAffairsActivityClickListener(SocietySchoolAffairsFragment_ViewBinding binding,SocietySchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is forwarded unchanged, so the fragment decides what to do from that
        // view. Only the fragment is used when the click is handled.
        fragment.onViewClicked(v);
    }
}
