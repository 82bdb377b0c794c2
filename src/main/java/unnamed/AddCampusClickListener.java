/*
 * Click handler on the campus list that navigates through ARouter to the add-or-modify campus
 * route, passing the school id read from CampusListActivity.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.school.campus.CampusListActivity;

public final class AddCampusClickListener implements View.OnClickListener {
   /**
    * Read only for its school id.
    */
   public final CampusListActivity activity;

   public AddCampusClickListener(CampusListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      // Action 2 opens the screen in add mode for this school.
      ARouter.getInstance().build("/work/addOrModifyCampus").withInt("action", 2).withString("school_id", CampusListActivity.getSchoolId(this.activity)).navigation();
   }
}
