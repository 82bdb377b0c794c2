/*
 * On a tap on a campus in the list, the current user's school id is checked first; only a user
 * with a school id is taken to that campus's organisation through SocietyUtils.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quasanix.aspiration.bean.CampusOrgBean;
import com.quasanix.aspiration.modules.university.activity.UniversityCampusListActivity;
import com.quasanix.common.http.UserManager;
import com.quasanix.common.utils.SocietyUtils;
import com.quasanix.common.utils.StringUtils;

/**
 * 校区点击：未完善学校信息时提示先完善，否则打开该校区的组织。
 */
public final class UniversityCampusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final UniversityCampusListActivity activity;

    public UniversityCampusItemClickListener(UniversityCampusListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the activity's campus adapter, not from the adapter passed in.
        // BaseQuickAdapter's getItem returns null for an out-of-range position.
        CampusOrgBean campus = UniversityCampusListActivity.getCampusAdapter(activity).getItem(position);
        // An empty school id is checked before the campus, so the prompt shows even when campus is
        // null.
        if (StringUtils.isEmpty(UserManager.getUserInfo().getSchoolId())) {
            UniversityCampusListActivity.promptCompleteInfo(activity);
        } else if (campus != null) {
            SocietyUtils.jumpSociety(campus.getOrgId());
        }
    }
}
