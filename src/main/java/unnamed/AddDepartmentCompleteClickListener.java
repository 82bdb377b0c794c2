/*
 * Debounced ButterKnife click listener on the add-department screen that forwards the clicked view
 * to the activity's onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity_ViewBinding;

public class AddDepartmentCompleteClickListener extends DebouncingOnClickListener {
  public final AddDepartmentActivity_ViewBinding binding;

  public final AddDepartmentActivity activity;

  public AddDepartmentCompleteClickListener(AddDepartmentActivity_ViewBinding binding,
      AddDepartmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The activity receives the clicked view itself and decides from it what to do, so one handler
    // can serve several controls.
    activity.onViewClicked(view);
  }
}
