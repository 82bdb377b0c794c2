/*
 * Opens the society main page through ARouter's /app/societyMainPage route, passing the clicked
 * organisation's id as the orgId string extra.
 */
package unnamed;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.md51schoollife.bean.SearchSocInfoBean;

/**
 * 跳转组织界面
 */
public class OrgClickListener implements View.OnClickListener {
    public final SocietyItemBinder.SocietyViewHolder holder;
    public final SearchSocInfoBean.OrgDeatilInfoBean org;

    public OrgClickListener(SocietyItemBinder.SocietyViewHolder holder, SearchSocInfoBean.OrgDeatilInfoBean org) {
        this.holder = holder;
        this.org = org;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/app/societyMainPage")
                .withString("orgId", org.getId())
                .navigation();
    }
}
