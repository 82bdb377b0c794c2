/*
 * Opens the university search screen when the main page's search view is clicked, building the
 * Intent from the context that AspirationMainPageActivity.hostActivity returns for the stored
 * activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.quasanix.aspiration.modules.main.activity.AspirationMainPageActivity;
import com.quasanix.aspiration.modules.university.activity.UniversitySearchHomeActivity;

public final class AspirationSearchClickListener implements View.OnClickListener {
   public final AspirationMainPageActivity activity;

   @Override
   public final void onClick(View view) {
      this.activity.startActivity(new Intent(AspirationMainPageActivity.hostActivity(activity), UniversitySearchHomeActivity.class));
   }

   public AspirationSearchClickListener( AspirationMainPageActivity activity) {
      this.activity = activity;
   }
}
