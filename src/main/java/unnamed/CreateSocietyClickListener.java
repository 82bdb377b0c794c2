/*
 * Click handler that asks the society creation screen to show its exit dialog; the clicked view is
 * ignored, so every view it is attached to behaves the same.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyClickListener implements View.OnClickListener {
   public final CreateSocietyActivity activity;

   @Override
   public void onClick(View view) {
      CreateSocietyActivity.invokeShowExitDialog(this.activity);
   }

   public CreateSocietyClickListener(CreateSocietyActivity activity) {
      this.activity = activity;
   }
}
