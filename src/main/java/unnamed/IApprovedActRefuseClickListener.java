/*
 * Butter Knife click binding from IApprovedActActivity_ViewBinding: the DebouncingOnClickListener
 * base drops rapid repeat clicks and calls doClick for the rest.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActActivity_ViewBinding;

public class IApprovedActRefuseClickListener extends DebouncingOnClickListener {
    public final IApprovedActActivity_ViewBinding binding;
    public final IApprovedActActivity activity;

    public IApprovedActRefuseClickListener(IApprovedActActivity_ViewBinding binding, IApprovedActActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Forwards the tapped view, letting onViewClicked branch on it.
        activity.onViewClicked(view);
    }
}
