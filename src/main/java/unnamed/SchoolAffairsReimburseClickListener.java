/*
 * Forwards each debounced click on a view of the school affairs fragment to that fragment's
 * onViewClicked, which picks the action from the tapped view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment;
import com.quasanix.work.school.affairs.SocietySchoolAffairsFragment_ViewBinding;

public class SchoolAffairsReimburseClickListener extends DebouncingOnClickListener {
    public final SocietySchoolAffairsFragment_ViewBinding binding;
    public final SocietySchoolAffairsFragment fragment;
    /**
     * Both references are final and kept for the listener's lifetime; fragment must be non-null
     * before the first click, since doClick calls it without a check.
     */
    public SchoolAffairsReimburseClickListener(SocietySchoolAffairsFragment_ViewBinding binding,SocietySchoolAffairsFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }
    /**
     * DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so
     * rapid taps reach onViewClicked once.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
