/*
 * Debounced ButterKnife click listener for the mark action of the amount application detail
 * screen, passing the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.AmountApplyDetailActivity_ViewBinding;

public class AmountApplyDetailMarkClickListener extends DebouncingOnClickListener {

    public final AmountApplyDetailActivity_ViewBinding binding;
    public final AmountApplyDetailActivity activity;

    public AmountApplyDetailMarkClickListener(AmountApplyDetailActivity_ViewBinding binding, AmountApplyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // This shares its entry point with agree and refuse; the view passed in tells the activity
        // which one fired.
        this.activity.onViewClicked(v);
    }
}
