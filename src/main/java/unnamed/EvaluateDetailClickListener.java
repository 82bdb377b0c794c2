/*
 * Routes a debounced click from the generated view binding to the evaluate detail activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.evaluate.EvaluateDetailActivity;
import com.quasanix.md51schoollife.modules.evaluate.EvaluateDetailActivity_ViewBinding;

public class EvaluateDetailClickListener extends DebouncingOnClickListener {
  public final EvaluateDetailActivity_ViewBinding binding;
  public final EvaluateDetailActivity activity;
  public EvaluateDetailClickListener(EvaluateDetailActivity_ViewBinding binding, EvaluateDetailActivity activity) {
    this.binding = binding;
      this.activity = activity;
  }

  @Override
  public void doClick(View view) {
      // Every click the debouncing base class lets through ends in onViewClicked; the view
      // argument is not used.
      activity.onViewClicked();
  }
}
