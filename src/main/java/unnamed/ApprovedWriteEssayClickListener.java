/*
 * Debounced Butter Knife listener for the main approval screen that sends each accepted click to
 * ApprovedActivity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

/**
 * Debounced click forwarder. Every click goes to onViewClicked, which must dispatch on the view.
 */
public class ApprovedWriteEssayClickListener extends DebouncingOnClickListener {
    public final ApprovedActivity_ViewBinding binding;
    public final ApprovedActivity activity;

    public ApprovedWriteEssayClickListener(ApprovedActivity_ViewBinding binding, ApprovedActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view is passed through unchanged; the binding reference is stored but doClick
        // never reads it.
        this.activity.onViewClicked(v);
    }
}
