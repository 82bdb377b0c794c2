/*
 * Butter Knife listener for one PublishActDetailActivity view; DebouncingOnClickListener drops a
 * rapid repeat tap, and the rest reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.PublishActDetailActivity;
import com.quasanix.work.manager.activity.PublishActDetailActivity_ViewBinding;

public class PublishActDetailEndTimeClickListener extends DebouncingOnClickListener {
  public final PublishActDetailActivity_ViewBinding binding;

  public final PublishActDetailActivity activity;

  public PublishActDetailEndTimeClickListener(PublishActDetailActivity_ViewBinding binding,
      PublishActDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The tapped view itself is passed, so the activity's handler receives it unchanged.
    activity.onViewClicked(view);
  }
}
