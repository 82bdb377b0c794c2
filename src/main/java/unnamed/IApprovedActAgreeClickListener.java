/*
 * Forwards a click to the activity's onViewClicked, which acts on the view passed in.
 * DebouncingOnClickListener drops clicks that come too soon after another, so doClick runs only
 * for accepted taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.IApprovedActActivity;
import com.quasanix.work.approval.IApprovedActActivity_ViewBinding;

public class IApprovedActAgreeClickListener extends DebouncingOnClickListener {
  public final IApprovedActActivity_ViewBinding binding;
  public final IApprovedActActivity activity;

  public IApprovedActAgreeClickListener(IApprovedActActivity_ViewBinding viewBinding, IApprovedActActivity activity) {
    this.binding = viewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
