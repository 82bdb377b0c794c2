/*
 * Forwards clicks on views bound by CreateSocietyActivity_ViewBinding to the activity's
 * onViewClicked. It goes through ButterKnife's DebouncingOnClickListener, which drops clicks that
 * arrive in quick succession.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;
import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity_ViewBinding;

public class CreateSocietyActivityClickListener extends DebouncingOnClickListener {
   public final CreateSocietyActivity activity;
   public final CreateSocietyActivity_ViewBinding binding;

   public CreateSocietyActivityClickListener(CreateSocietyActivity_ViewBinding binding, CreateSocietyActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The clicked view is passed on unchanged, so the activity receives the view that was
      // clicked.
      this.activity.onViewClicked(view);
   }
}
