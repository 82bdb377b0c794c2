/*
 * Debounced click listener on the moment approval screen. It forwards the tapped view to the
 * activity's onViewClicked and lets that handler choose the action.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedMomentActivity;
import com.quasanix.work.approval.IApprovedMomentActivity_ViewBinding;

public class ApprovedMomentPreviewClickListener extends DebouncingOnClickListener
{
    public final IApprovedMomentActivity_ViewBinding binding;
    public final IApprovedMomentActivity activity;


    public ApprovedMomentPreviewClickListener(IApprovedMomentActivity_ViewBinding binding, IApprovedMomentActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v)
    {
        // The base class's debounce has already run, so repeated quick taps arrive here only once.
        activity.onViewClicked(v);
    }
}
