/*
 * Debounced Butter Knife click for a task-fragment view that sends the view to
 * ChargeSocietyTaskFragment.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.fragment.ChargeSocietyTaskFragment;
import com.quasanix.work.fragment.ChargeSocietyTaskFragment_ViewBinding;

public class ChargeTaskApplyMemberClickListener extends DebouncingOnClickListener {
    public final ChargeSocietyTaskFragment_ViewBinding binding;
    public final ChargeSocietyTaskFragment fragment;

    /**
     * This overrides the base's abstract doClick even without the annotation, so it runs for every
     * click the base accepts.
     */
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }

    public ChargeTaskApplyMemberClickListener(ChargeSocietyTaskFragment_ViewBinding binding, ChargeSocietyTaskFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
