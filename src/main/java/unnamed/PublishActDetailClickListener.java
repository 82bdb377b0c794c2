/*
 * Sends clicks on views bound on the PublishActDetailActivity screen to its onViewClicked, after
 * the Butter Knife debouncing base class has dropped rapid repeat taps.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailClickListener extends DebouncingOnClickListener {
  public final PublishActDetailActivity_ViewBinding binding;
  public final PublishActDetailActivity activity;

  public PublishActDetailClickListener(PublishActDetailActivity_ViewBinding binding, PublishActDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View goes through as it is, so the activity can handle each bound view in one
    // method.
    activity.onViewClicked(view);
  }
}
