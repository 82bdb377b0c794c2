/*
 * Debounced click listener on the moment approval screen. It routes the click to the activity's
 * shared onViewClicked, passing the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.approval.IApprovedMomentActivity_ViewBinding;

public class ApprovedMomentRefuseClickListener extends DebouncingOnClickListener {
    public final IApprovedMomentActivity_ViewBinding binding;
    public final IApprovedMomentActivity activity;

    public ApprovedMomentRefuseClickListener(IApprovedMomentActivity_ViewBinding binding, IApprovedMomentActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // This is only reached for clicks the debounce lets through, which keeps a double tap from
        // calling the handler twice.
        activity.onViewClicked(view);
    }
}
