/*
 * Debounced click handler for the end-time view on the society creation page. It sends the tapped
 * view to CreateSocietyActivity.onViewClicked, where the view decides the action; the binding is
 * held but unused.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyEndTimeClickListener extends DebouncingOnClickListener {
  public final CreateSocietyActivity_ViewBinding binding;
  public final CreateSocietyActivity activity;
  public CreateSocietyEndTimeClickListener(CreateSocietyActivity_ViewBinding createSocietyActivity_viewBinding, CreateSocietyActivity createSocietyActivity){
    this.binding=createSocietyActivity_viewBinding;
    this.activity=createSocietyActivity;
  }

  @Override
  public void doClick(View view) {
    // Called by the parent only for clicks it accepts after debouncing.
    activity.onViewClicked(view);
  }
}
