/*
 * A debounced forwarder: DebouncingOnClickListener drops repeat taps that come in quick
 * succession. Each accepted tap hands the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.approval.ReimbursementDetailActivity_ViewBinding;

public class ReimbursementDetailRefuseClickListener extends DebouncingOnClickListener {
    public final ReimbursementDetailActivity_ViewBinding binding;
    public final ReimbursementDetailActivity activity;

    public ReimbursementDetailRefuseClickListener(ReimbursementDetailActivity_ViewBinding binding, ReimbursementDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
