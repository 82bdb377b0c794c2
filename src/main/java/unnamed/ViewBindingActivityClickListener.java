/*
 * ButterKnife click binding on the school affairs fragment. Rapid repeat taps are dropped, then
 * doClick passes the tapped view to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.school.affairs.SchoolAffairsFragment;
import com.quasanix.work.school.affairs.SchoolAffairsFragment_ViewBinding;

public class ViewBindingActivityClickListener extends DebouncingOnClickListener {
    public final SchoolAffairsFragment fragment;
    public final SchoolAffairsFragment_ViewBinding binding;

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

    /**
     * Both references live as long as the listener, so the bound view keeps the fragment
     * reachable.
     */
    public ViewBindingActivityClickListener(SchoolAffairsFragment_ViewBinding binding, SchoolAffairsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
