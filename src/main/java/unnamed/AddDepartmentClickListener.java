/*
 * Forwards clicks from views bound on the add-department screen to that activity's onViewClicked,
 * once the Butter Knife debouncing base class has let the click through as a separate tap rather
 * than a rapid repeat.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity;
import com.quasanix.work.manager.activity.architecture.AddDepartmentActivity_ViewBinding;

public class AddDepartmentClickListener extends DebouncingOnClickListener {
  public final AddDepartmentActivity_ViewBinding binding;
  public final AddDepartmentActivity activity;

  public AddDepartmentClickListener(AddDepartmentActivity_ViewBinding binding, AddDepartmentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked View is passed on as it is, so one activity method serves every view this
    // listener is attached to.
    activity.onViewClicked(view);
  }
}
