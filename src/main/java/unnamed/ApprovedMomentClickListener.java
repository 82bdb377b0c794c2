/*
 * Forwards debounced clicks on bound views to the approved-moment activity's onViewClicked
 * handler, and keeps references to both the view binding and the activity it was created for.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.approval.IApprovedMomentActivity_ViewBinding;

public class ApprovedMomentClickListener extends DebouncingOnClickListener {
    public final IApprovedMomentActivity activity;
    public final IApprovedMomentActivity_ViewBinding binding;

    /**
     * The binding comes first and the activity second in the argument order.
     */
    public ApprovedMomentClickListener(IApprovedMomentActivity_ViewBinding iApprovedMomentActivity_ViewBinding, IApprovedMomentActivity iApprovedMomentActivity) {
        binding = iApprovedMomentActivity_ViewBinding;
        activity = iApprovedMomentActivity;
    }

    /**
     * The debouncing base class calls doClick only for clicks it lets through, and the clicked
     * view is passed on unchanged so the handler can branch on its id.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
