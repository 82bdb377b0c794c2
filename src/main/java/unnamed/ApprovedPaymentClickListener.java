/*
 * Debounced click listener on the main approval screen. It forwards the clicked view to
 * ApprovedActivity's onViewClicked handler and adds no logic of its own.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

public class ApprovedPaymentClickListener extends DebouncingOnClickListener {
    public final ApprovedActivity_ViewBinding binding;
    public final ApprovedActivity activity;

    public ApprovedPaymentClickListener(ApprovedActivity_ViewBinding binding, ApprovedActivity approvedActivity) {
        this.binding = binding;
        this.activity = approvedActivity;
    }

    @Override
    public void doClick(View v) {
        // Runs once per click accepted by the debounce.
        activity.onViewClicked(v);
    }
}
