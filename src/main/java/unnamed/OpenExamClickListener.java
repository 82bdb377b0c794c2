/*
 * Starts CompleteExaminationActivity from the main activity on each click, using a fresh explicit
 * intent with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.main.activity.CompleteExaminationActivity;

public final class OpenExamClickListener implements View.OnClickListener {
   public final MainActivity activity;

   public OpenExamClickListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * The view argument is not read, so any view given this listener opens the same screen.
    */
   @Override
   public final void onClick(View view) {
      this.activity.startActivity(new Intent(this.activity, CompleteExaminationActivity.class));
   }
}
