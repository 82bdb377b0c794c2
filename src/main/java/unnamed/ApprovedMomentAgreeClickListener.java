/*
 * Forwards clicks from the moment approval screen's bound views to the activity, after Butter
 * Knife's debouncing base drops rapid repeats.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.approval.IApprovedMomentActivity_ViewBinding;

public class ApprovedMomentAgreeClickListener extends DebouncingOnClickListener {
    public final IApprovedMomentActivity_ViewBinding binding;
    public final IApprovedMomentActivity activity;

    public ApprovedMomentAgreeClickListener(IApprovedMomentActivity_ViewBinding binding, IApprovedMomentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the tapped view and must branch on it; the stored binding is
        // never read.
        this.activity.onViewClicked(view);
    }
}
