/*
 * Debounced ButterKnife click listener for the refuse action of the amount application detail
 * screen, passing the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.AmountApplyDetailActivity_ViewBinding;

public class AmountApplyDetailRefuseClickListener extends DebouncingOnClickListener {
    public final AmountApplyDetailActivity activity;
    public final AmountApplyDetailActivity_ViewBinding binding;

    @Override
    public void doClick(View view) {
        // This is the same handler the agree and mark listeners call; the activity tells them
        // apart by this view.
        this.activity.onViewClicked(view);
    }

    public AmountApplyDetailRefuseClickListener(AmountApplyDetailActivity_ViewBinding binding, AmountApplyDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
