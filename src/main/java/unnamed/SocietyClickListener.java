/*
 * Click handler that passes the id of the organization captured at construction to
 * SocietyUtils.jumpSociety.
 */
package unnamed;

import android.view.View;

import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.md51schoollife.bean.RecommendHomeBeans;

public class SocietyClickListener implements View.OnClickListener {
    public final OrgAdapter presenter;
    public final RecommendHomeBeans.RecommonOrg org;


    @Override
    public void onClick(View v) {
        SocietyUtils.jumpSociety(org.getId());
    }

    public SocietyClickListener(OrgAdapter presenter, RecommendHomeBeans.RecommonOrg org) {
        this.presenter = presenter;
        this.org = org;
    }
}
