/*
 * Debounced click listener built by a ButterKnife view binding that forwards every click on the
 * resume preview screen to the activity's onViewClicked, where the view id selects the action.
 * Rapid repeat taps are dropped by DebouncingOnClickListener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ResumePreviewActivity;
import com.quasanix.work.approval.ResumePreviewActivity_ViewBinding;

public class ResumePreviewClickListener3 extends DebouncingOnClickListener
{
    public final ResumePreviewActivity_ViewBinding binding;
    public final ResumePreviewActivity activity;


    public ResumePreviewClickListener3(ResumePreviewActivity_ViewBinding binding, ResumePreviewActivity activity)
    {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View v)
    {
        activity.onViewClicked(v);
    }
}
