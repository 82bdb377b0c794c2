/*
 * Runnable that refreshes the create button of the CreateSocietyActivity it was given, by calling
 * the activity's static refreshCreateButton.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.society.ui.activity.CreateSocietyActivity;

public class CreateSocietyRunnable implements Runnable {
   public final CreateSocietyActivity activity;

   public CreateSocietyRunnable(CreateSocietyActivity activity) {
      this.activity = activity;
   }

   @Override
   public void run() {
      CreateSocietyActivity.refreshCreateButton(this.activity);
   }
}
