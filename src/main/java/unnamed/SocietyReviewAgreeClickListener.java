/*
 * Hands debounced clicks from a review detail view to SocietyReviewDetailActivity.onViewClicked,
 * passing the View through.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.SocietyReviewDetailActivity;
import com.quasanix.work.approval.SocietyReviewDetailActivity_ViewBinding;

public class SocietyReviewAgreeClickListener extends DebouncingOnClickListener {
  public final SocietyReviewDetailActivity_ViewBinding binding;

  public final SocietyReviewDetailActivity activity;

  public SocietyReviewAgreeClickListener(SocietyReviewDetailActivity_ViewBinding binding,
      SocietyReviewDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // ButterKnife's shared debounce gate lets one tap through and drops any further taps on bound
    // views until it is re-enabled.
    activity.onViewClicked(view);
  }
}
