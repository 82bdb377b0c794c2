/*
 * Routes taps on a society the user belongs to in MySocietyActivity: an application still under
 * review opens the review screen, and any other item opens the society itself through
 * SocietyUtils.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietyActivity;

public class MySocietyItemListener implements SocietyAdapter.OnSocietyClickListener {

    public final MySocietyActivity activity;

    public MySocietyItemListener(MySocietyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBelongClick(SchoolBelongSocietyBean item, int position) {

        // A null item is ignored.
        if (item == null) return;
        String status = item.getStatus();
        // Only the exact status EXAM opens the review page, with the item id as orgApplyId and
        // selfCreate set; a null or empty status goes to the society page.
        if (!TextUtils.isEmpty(status) && "EXAM".equals(status)) {
            ARouter.getInstance().build("/app/reviewSociety")
                    .withBoolean("selfCreate", true)
                    .withString("orgApplyId", item.getId()).navigation();
        } else {
            SocietyUtils.jumpSociety(item.getId(), item.getOrgType());
        }
    }

}
