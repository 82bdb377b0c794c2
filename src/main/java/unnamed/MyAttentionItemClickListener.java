/*
 * Routes a click on a society in the attention list. A society with status "EXAM" opens the review
 * screen as the user's own application, keyed by its ID. Any other status hands the ID and
 * organisation type to SocietyUtils.jumpSociety.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.SchoolBelongSocietyBean;
import com.quasanix.md51schoollife.modules.society.ui.activity.MyAttentionActivity;

public class MyAttentionItemClickListener implements SocietyAdapter.OnSocietyClickListener {
    public final MyAttentionActivity activity;

    public MyAttentionItemClickListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBelongClick(SchoolBelongSocietyBean bean, int position) {
        if (bean == null) {
            return;
        }
        String status = bean.getStatus();
        // A null or empty status fails the equals check as well and falls to the else branch.
        if (!TextUtils.isEmpty(status) && "EXAM".equals(status)) {
            ARouter.getInstance().build("/app/reviewSociety").withBoolean("selfCreate", true).withString("orgApplyId", bean.getId()).navigation();
        } else {
            SocietyUtils.jumpSociety(bean.getId(), bean.getOrgType());
        }
    }
}
