/*
 * A debounced click listener that gives the clicked view to ActDetailActivity.onViewClicked;
 * clicks arriving too soon after one that was just handled never reach doClick.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;
import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity_ViewBinding;

public class ActDetailWriteCommentClickListener extends DebouncingOnClickListener {
  public final ActDetailActivity_ViewBinding binding;
  public final ActDetailActivity activity;

  public ActDetailWriteCommentClickListener(ActDetailActivity_ViewBinding binding,
      ActDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity does the work; this listener only forwards the view it was given.
    activity.onViewClicked(view);
  }
}
