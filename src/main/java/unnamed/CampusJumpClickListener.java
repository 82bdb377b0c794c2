/*
 * Reads the campus and school ids from the detail activity on each click, not when the listener is
 * built, so the latest ids are sent.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.school.campus.CampusDetailActivity;

/**
 * Opens the society home for this campus and school, always with type 1.
 */
public final class CampusJumpClickListener implements View.OnClickListener {
    /**
     * The detail activity whose ids are read at click time.
     */
    public final CampusDetailActivity activity;

    @Override
    public final void onClick(View v) {
        ARouter.getInstance().build("/app/societyHome").withString("campusId", CampusDetailActivity.getCampusId(this.activity)).withString("schoolId", CampusDetailActivity.getSchoolId(this.activity)).withInt("type", 1).navigation();
    }

    public CampusJumpClickListener(CampusDetailActivity campusDetailActivity) {
        this.activity = campusDetailActivity;
    }
}
