/*
 * Opens the right page for a society tapped in MySocietySearchActivity's results. An entry with
 * status EXAM goes to the review screen, and every other entry goes to the society main page.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.MySocietySearchActivity;

public class SocietySearchItemClickListener implements SocietyAdapter.OnSocietyClickListener {
    public final MySocietySearchActivity activity;

    public SocietySearchItemClickListener(MySocietySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBelongClick(SchoolBelongSocietyBean bean, int position) {
        String id = bean.getId();
        // Entries without an id are ignored, and nothing opens.
        if(TextUtils.isEmpty(id)){
            return;
        }
        String status = bean.getStatus();
        // Status EXAM routes to review with the entry's id as orgApplyId and selfCreate set to
        // true. Any other or empty status falls through to the main page, with the id as orgId.
        if(!TextUtils.isEmpty(status)&&"EXAM".equals(status)){
            ARouter.getInstance()
                    .build("/app/reviewSociety")
                    .withBoolean("selfCreate", true)
                    .withString("orgApplyId", bean.getId())
                    .navigation();
            return;
        }
        ARouter.getInstance().build("/app/societyMainPage")
                .withString("orgId",id)
                .navigation();
    }
}
