/*
 * First item of the campus detail popup. It closes the popup and, when a campus detail is present,
 * opens the add-or-modify campus page with action 3, the detail as a serializable extra and the
 * school id.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.work.school.campus.CampusDetailActivity;

import org.jetbrains.annotations.Nullable;

public final class CampusPopupItemClickListener implements View.OnClickListener {
    public final CampusDetailActivity host;

    @Override
    public final void onClick(@Nullable View view) {
        BubbleDialog popup = CampusDetailActivity.getPopup(this.host);
        if (popup != null) {
            popup.dismiss();
        }
        // The detail is read again for the extra, so this null check is what keeps a null detail
        // out of the route.
        if (CampusDetailActivity.getCampusDetail(this.host) != null) {
            ARouter.getInstance().build("/work/addOrModifyCampus").withInt("action", 3).withSerializable("campus_detail", CampusDetailActivity.getCampusDetail(this.host)).withString("school_id", CampusDetailActivity.getSchoolId(this.host)).navigation();
        }
    }

    public CampusPopupItemClickListener(CampusDetailActivity campusDetailActivity) {
        this.host = campusDetailActivity;
    }
}
