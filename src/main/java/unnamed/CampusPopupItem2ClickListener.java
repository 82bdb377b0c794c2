/*
 * Second item of the campus detail popup. It first closes the popup. If the activity holds a
 * campus detail, it either opens the leader-user chooser with the campus id, the school id and
 * action 2, or shows a toast saying the application is under review.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.utils.ToastUtils;
import com.quasanix.common.widget.BubbleDialog;
import com.quasanix.work.bean.CampusDetailBean;
import com.quasanix.work.school.campus.CampusDetailActivity;

import org.jetbrains.annotations.Nullable;

public final class CampusPopupItem2ClickListener implements View.OnClickListener {

    public final CampusDetailActivity activity;

    public CampusPopupItem2ClickListener(CampusDetailActivity campusDetailActivity) {
        this.activity = campusDetailActivity;
    }

    @Override
    public final void onClick(@Nullable View view) {
        BubbleDialog popup = CampusDetailActivity.getPopup(this.activity);
        if (popup != null) {
            popup.dismiss();
        }
        CampusDetailBean campusDetail = CampusDetailActivity.getCampusDetail(this.activity);
        // With no detail loaded the click does nothing more, though the popup has already been
        // dismissed.
        if (campusDetail == null) {
            return;
        }
        // isRe picks the branch: true routes to the chooser, and false only shows the toast.
        if (campusDetail.isRe()) {
            ARouter.getInstance().build("/chat/chooseLeaderUser").withString("campus_id", CampusDetailActivity.getCampusId(this.activity)).withString("school_id", CampusDetailActivity.getSchoolId(this.activity)).withInt("action", 2).navigation();
        } else {
            ToastUtils.showToast("你的申请正在审核中");
        }
    }
}
