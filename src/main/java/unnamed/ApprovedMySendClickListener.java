/*
 * Debounced click listener on the main approval screen. It sends the tapped view to
 * ApprovedActivity.onViewClicked without doing anything else.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

public class ApprovedMySendClickListener extends DebouncingOnClickListener {
    public final ApprovedActivity_ViewBinding binding;
    public final ApprovedActivity activity;


    public ApprovedMySendClickListener(ApprovedActivity_ViewBinding viewBinding, ApprovedActivity approvedActivity) {
        this.binding = viewBinding;
        this.activity = approvedActivity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls this only after its debounce check, so fast repeat taps collapse
        // into one call.
        this.activity.onViewClicked(view);
    }
}
