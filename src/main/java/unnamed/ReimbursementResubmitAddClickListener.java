/*
 * A debounced click forwarder for the resubmit screen. DebouncingOnClickListener drops rapid
 * repeat taps. Each accepted tap calls the activity's argument-free onViewClicked, so the tapped
 * view is not passed on.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ReimbursementResubmitActivity;
import com.quasanix.work.approval.ReimbursementResubmitActivity_ViewBinding;

public class ReimbursementResubmitAddClickListener extends DebouncingOnClickListener {
   public final ReimbursementResubmitActivity_ViewBinding binding;
   public final ReimbursementResubmitActivity activity;

   public ReimbursementResubmitAddClickListener(ReimbursementResubmitActivity_ViewBinding viewBinding, ReimbursementResubmitActivity reimbursementResubmitActivity) {
      binding = viewBinding;
      activity = reimbursementResubmitActivity;
   }

   @Override
   public void doClick(View p) {
      activity.onViewClicked();
   }
}
