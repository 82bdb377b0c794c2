/*
 * One of the activity's ButterKnife click hooks. DebouncingOnClickListener filters rapid repeat
 * taps and calls doClick, which hands the view to onViewClicked, where the activity picks what to
 * do from the view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActActivity_ViewBinding;

public class IApprovedActPreviewClickListener extends DebouncingOnClickListener {
    public final IApprovedActActivity_ViewBinding binding;
    public final IApprovedActActivity activity;

    public IApprovedActPreviewClickListener(IApprovedActActivity_ViewBinding iApprovedActActivity_viewBinding, IApprovedActActivity iApprovedActActivity) {
        this.binding = iApprovedActActivity_viewBinding;
        this.activity = iApprovedActActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
