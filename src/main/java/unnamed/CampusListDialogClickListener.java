/*
 * Click handler on the university campus list screen. Each click builds a new AlertDataDialog for
 * the activity and shows it, so no dialog instance is reused.
 */
package unnamed;

import android.view.View;

import com.quasanix.aspiration.modules.university.activity.UniversityCampusListActivity;

public final class CampusListDialogClickListener implements View.OnClickListener {
   public final UniversityCampusListActivity activity;

   public CampusListDialogClickListener(UniversityCampusListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      (new AlertDataDialog.Builder(this.activity)).build().show();
   }
}
