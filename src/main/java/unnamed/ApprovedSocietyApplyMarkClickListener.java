/*
 * Debounced click listener on the society-apply approval screen. It passes the tapped view
 * unchanged to the activity's onViewClicked and leaves the reaction to that handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity_ViewBinding;

public class ApprovedSocietyApplyMarkClickListener extends DebouncingOnClickListener {
    public final IApprovedSocietyApplyActivity_ViewBinding binding;
    public final IApprovedSocietyApplyActivity activity;

    public ApprovedSocietyApplyMarkClickListener(IApprovedSocietyApplyActivity_ViewBinding binding, IApprovedSocietyApplyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called by the base class only for clicks that pass its debounce, so quick repeated taps
        // reach the activity once.
        activity.onViewClicked(view);
    }
}
