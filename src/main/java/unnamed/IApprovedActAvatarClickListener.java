/*
 * Passes clicks on to IApprovedActActivity.onViewClicked with the tapped view, so the activity
 * tells views apart. The ButterKnife debouncing base lets only the first of a quick burst through
 * to doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActActivity_ViewBinding;

public class IApprovedActAvatarClickListener extends DebouncingOnClickListener {
    public final IApprovedActActivity_ViewBinding binding;
    public final IApprovedActActivity activity;

    public IApprovedActAvatarClickListener(IApprovedActActivity_ViewBinding binding, IApprovedActActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
