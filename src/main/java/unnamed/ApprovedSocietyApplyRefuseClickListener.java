/*
 * Debounced click listener on the society-apply approval screen. It passes the clicked view
 * straight to the activity's shared onViewClicked handler, which decides what the tap does.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedSocietyApplyActivity;
import com.quasanix.work.approval.IApprovedSocietyApplyActivity_ViewBinding;

public class ApprovedSocietyApplyRefuseClickListener extends DebouncingOnClickListener {
  public final IApprovedSocietyApplyActivity_ViewBinding binding;

  public final IApprovedSocietyApplyActivity activity;

  public ApprovedSocietyApplyRefuseClickListener(IApprovedSocietyApplyActivity_ViewBinding binding,
                                     IApprovedSocietyApplyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class debounces before calling this, so a double tap cannot call the handler twice.
    activity.onViewClicked(view);
  }
}
