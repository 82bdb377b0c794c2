/*
 * Handles a tap on a campus organization row in a university detail fragment's list. Users whose
 * profile has an empty school ID get an info dialog from the fragment. Everyone else is sent on
 * through SocietyUtils, with the tapped organization's ID as text.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.common.bean.UserInfoBean;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;

public final class CampusOrgClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final UniversityDetailFragment fragment;

    public CampusOrgClickListener(UniversityDetailFragment universityDetailFragment) {
        this.fragment = universityDetailFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        String str;
        CampusOrgBean item = this.fragment.getCampusAdapter().getItem(i);
        UserInfoBean userInfo = UserManager.getUserInfo();
        // An empty school ID returns here, so the adapter item is never read or passed on.
        if (StringUtils.isEmpty(userInfo.getSchoolId())) {
            UniversityDetailFragment.showInfoDialog(this.fragment);
            return;
        }
        // If the adapter has no item at position i, the literal text "null" is passed on as the
        // ID.
        if (item != null) {
            str = String.valueOf(item.getOrgId());
        } else {
            str = "null";
        }
        SocietyUtils.jumpSociety(str);
    }
}
