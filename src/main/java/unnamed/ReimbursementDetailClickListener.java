/*
 * ButterKnife click binding for the reimbursement detail screen. DebouncingOnClickListener drops
 * clicks that arrive while an earlier one is still being debounced and passes the rest to doClick,
 * which forwards the view to onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ReimbursementDetailActivity;
import com.quasanix.work.approval.ReimbursementDetailActivity_ViewBinding;

public class ReimbursementDetailClickListener extends DebouncingOnClickListener {
   public final ReimbursementDetailActivity activity;
   public final ReimbursementDetailActivity_ViewBinding binding;

   public ReimbursementDetailClickListener(ReimbursementDetailActivity_ViewBinding binding, ReimbursementDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      this.activity.onViewClicked(view);
   }
}
