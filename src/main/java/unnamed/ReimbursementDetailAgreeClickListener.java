/*
 * A debounced click forwarder for a reimbursement detail view. ButterKnife's
 * DebouncingOnClickListener drops quick repeat taps. Each accepted tap passes the clicked view on
 * to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.approval.ReimbursementDetailActivity_ViewBinding;

public class ReimbursementDetailAgreeClickListener extends DebouncingOnClickListener {
    public final ReimbursementDetailActivity_ViewBinding viewBinding;

    public final ReimbursementDetailActivity activity;

    public ReimbursementDetailAgreeClickListener(ReimbursementDetailActivity_ViewBinding viewBinding, ReimbursementDetailActivity activity){
        this.viewBinding = viewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
