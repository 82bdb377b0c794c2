/*
 * Butter Knife click binding that forwards a debounced click to
 * PublishActResubmitDetailActivity.onViewClicked, passing the clicked view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitDetailClickListener extends DebouncingOnClickListener {
  public PublishActResubmitDetailClickListener(
    PublishActResubmitDetailActivity_ViewBinding binding, PublishActResubmitDetailActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Repeat clicks that arrive before DebouncingOnClickListener re-enables itself never reach this
   * method, so onViewClicked sees at most one of a burst of taps.
   */
  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked(p0);
  }

  public final PublishActResubmitDetailActivity_ViewBinding binding;

  public final PublishActResubmitDetailActivity activity;
}
