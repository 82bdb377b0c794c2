/*
 * Opens the add-examination screen when a view is clicked, using the held MainActivity both as the
 * Intent's context and as the component that starts it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.MainActivity;
import com.quasanix.aspiration.modules.main.activity.AddExaminationActivity;

public final class AddExaminationClickListener implements View.OnClickListener {
   public final MainActivity activity;

   @Override
   public final void onClick(View it) {
      // Starting from an Activity rather than an application context means the launch needs no
      // NEW_TASK flag.
      Activity host = this.activity;
      host.startActivity(new Intent(host, AddExaminationActivity.class));
   }

   public AddExaminationClickListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }
}
