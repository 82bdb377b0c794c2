/*
 * Forwards clicks from a view bound by the activity's view-binding class to the activity's
 * onViewClicked handler.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.ApprovedActivity;
import com.quasanix.work.approval.ApprovedActivity_ViewBinding;

public class ApprovedClickListener extends DebouncingOnClickListener {
  public final ApprovedActivity_ViewBinding binding;
  public final ApprovedActivity activity;
  public ApprovedClickListener(ApprovedActivity_ViewBinding approvedActivity_viewBinding, ApprovedActivity approvedActivity){
    this.binding=approvedActivity_viewBinding;
    this.activity=approvedActivity;
  }

  /**
   * DebouncingOnClickListener calls doClick rather than onClick and drops rapid repeat taps; the
   * clicked view is passed on so onViewClicked can tell which view fired.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
