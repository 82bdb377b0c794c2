/*
 * Debounced click handler for the type view on the society creation page. It hands the tapped view
 * to CreateSocietyActivity.onViewClicked, where the action is chosen by view.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyTypeClickListener extends DebouncingOnClickListener {
  public final CreateSocietyActivity_ViewBinding binding;

  public final CreateSocietyActivity activity;

  public CreateSocietyTypeClickListener(CreateSocietyActivity_ViewBinding binding,
      CreateSocietyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Called only for accepted clicks; the binding is not read.
    activity.onViewClicked(view);
  }
}
