/*
 * Debounced click listener on the society-apply approval screen. It hands the clicked view to the
 * activity's onViewClicked, which is the shared handler for this screen's clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity_ViewBinding;

public class ApprovedSocietyApplyAgreeClickListener extends DebouncingOnClickListener {
   public final IApprovedSocietyApplyActivity activity;
   public final IApprovedSocietyApplyActivity_ViewBinding binding;

   public ApprovedSocietyApplyAgreeClickListener(IApprovedSocietyApplyActivity_ViewBinding binding, IApprovedSocietyApplyActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The debounce in the base class runs before this, so a rapid double tap produces a single
      // handler call.
      this.activity.onViewClicked(view);
   }
}
