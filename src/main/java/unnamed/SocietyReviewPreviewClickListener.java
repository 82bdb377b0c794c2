/*
 * Forwards debounced clicks from a review detail view to
 * SocietyReviewDetailActivity.onViewClicked, with the clicked View.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.approval.SocietyReviewDetailActivity;
import com.quasanix.work.approval.SocietyReviewDetailActivity_ViewBinding;

public class SocietyReviewPreviewClickListener extends DebouncingOnClickListener {
  public final SocietyReviewDetailActivity_ViewBinding binding;
  public final SocietyReviewDetailActivity activity;

  public SocietyReviewPreviewClickListener(SocietyReviewDetailActivity_ViewBinding binding, SocietyReviewDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The ButterKnife base calls this only while its shared gate is open. Rapid repeat taps on any
    // bound view are discarded until it reopens.
    activity.onViewClicked(view);
  }
}
