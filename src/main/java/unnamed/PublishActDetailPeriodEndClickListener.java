/*
 * Debounced click routing from a bound PublishActDetailActivity view to the activity's
 * onViewClicked; the binding and the activity are both fixed at construction and never change.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailPeriodEndClickListener extends DebouncingOnClickListener {
  public final PublishActDetailActivity_ViewBinding binding;

  public final PublishActDetailActivity activity;

  public PublishActDetailPeriodEndClickListener(PublishActDetailActivity_ViewBinding binding,
                                 PublishActDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The view argument is passed on as received.
    activity.onViewClicked(view);
  }
}
