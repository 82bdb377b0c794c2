/*
 * Debounced Butter Knife click on a task-fragment view, handed to the fragment's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeSocietyTaskPositionClickListener extends DebouncingOnClickListener {
    public final ChargeSocietyTaskFragment_ViewBinding binding;
    public final ChargeSocietyTaskFragment fragment;
    public ChargeSocietyTaskPositionClickListener(ChargeSocietyTaskFragment_ViewBinding binding, ChargeSocietyTaskFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    /**
     * Called by the debouncing base for each accepted click, and it hands the view on as it
     * arrives.
     */
    @Override
    public void doClick(View p0) {
        fragment.onViewClicked(p0);
    }
}
