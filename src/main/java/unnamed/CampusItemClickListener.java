/*
 * Opens the campus detail route when a campus list row is tapped, passing the tapped campus id and
 * the activity's school id and team-charger flag as route extras.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.work.bean.CampusBean;
import com.quasanix.work.school.campus.CampusListActivity;

public final class CampusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
   public final CampusListActivity activity;

   public CampusItemClickListener(CampusListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      // The position indexes the activity's campus adapter, not the adapter argument, so both must
      // hold the same list; the cast requires CampusBean items.
      ARouter.getInstance().build("/work/campusDetail").withString("campus_id", ((CampusBean)CampusListActivity.getCampusAdapter(this.activity).getData().get(position)).getCampusId()).withString("school_id", CampusListActivity.getSchoolId(this.activity)).withBoolean("asTeamCharger", CampusListActivity.isTeamCharger(this.activity)).navigation();
   }
}
