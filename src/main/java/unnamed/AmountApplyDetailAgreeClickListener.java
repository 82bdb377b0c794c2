/*
 * Debounced ButterKnife click listener for the agree action of the amount application detail
 * screen, forwarding the clicked view to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.activity.AmountApplyDetailActivity;
import com.quasanix.work.activity.AmountApplyDetailActivity_ViewBinding;

public class AmountApplyDetailAgreeClickListener extends DebouncingOnClickListener {
    public final AmountApplyDetailActivity activity;
    public final AmountApplyDetailActivity_ViewBinding binding;

    public AmountApplyDetailAgreeClickListener(AmountApplyDetailActivity_ViewBinding amountApplyDetailActivity_ViewBinding, AmountApplyDetailActivity amountApplyDetailActivity) {
        this.binding = amountApplyDetailActivity_ViewBinding;
        this.activity = amountApplyDetailActivity;
    }

    @Override
    public void doClick(View view) {
        // The mark and refuse listeners call the same method, so the activity tells them apart by
        // the view passed in.
        this.activity.onViewClicked(view);
    }
}
