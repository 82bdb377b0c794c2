/*
 * Click listener from the PublishActResubmitDetailActivity Butter Knife binding;
 * DebouncingOnClickListener filters out rapid repeat taps and the rest are forwarded to
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity;
import com.quasanix.work.manager.activity.PublishActResubmitDetailActivity_ViewBinding;

public class PublishActResubmitSpendDetailClickListener extends DebouncingOnClickListener {

  public final PublishActResubmitDetailActivity_ViewBinding binding;
  public final PublishActResubmitDetailActivity activity;

  public PublishActResubmitSpendDetailClickListener(PublishActResubmitDetailActivity_ViewBinding binding,
      PublishActResubmitDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Holds no logic of its own, so any change to what the tap does belongs in onViewClicked.
   */
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
