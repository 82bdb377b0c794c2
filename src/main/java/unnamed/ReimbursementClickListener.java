/*
 * Sends debounced clicks on the bound view to the reimbursement activity's click handler. The
 * handler takes no arguments, so the view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ReimbursementActivity;
import com.quasanix.work.approval.ReimbursementActivity_ViewBinding;

/**
 * DebouncingOnClickListener drops repeated taps that come quickly after the first. The binding is
 * held but not read.
 */
public class ReimbursementClickListener extends DebouncingOnClickListener {
    public final ReimbursementActivity_ViewBinding binding;
    public final ReimbursementActivity activity;

    public ReimbursementClickListener(ReimbursementActivity_ViewBinding binding, ReimbursementActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
