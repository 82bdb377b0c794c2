/*
 * Debounced Butter Knife click for a view in the charge-society task fragment. Once the base class
 * has let the click through, the view goes to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeSocietyTaskApplyGroupClickListener extends DebouncingOnClickListener {
    public final  ChargeSocietyTaskFragment_ViewBinding binding;
    public final  ChargeSocietyTaskFragment host;

    public ChargeSocietyTaskApplyGroupClickListener(ChargeSocietyTaskFragment_ViewBinding chargeSocietyTaskFragment_ViewBinding, ChargeSocietyTaskFragment chargeSocietyTaskFragment) {
        this.binding = chargeSocietyTaskFragment_ViewBinding;
        this.host = chargeSocietyTaskFragment;
    }

    /**
     * Runs only for clicks the debouncing base accepts, and it passes the view through unchanged.
     */
    @Override
    public void doClick(View view) {
        this.host.onViewClicked(view);
    }

}
