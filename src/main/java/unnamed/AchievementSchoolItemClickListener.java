/*
 * Opens the achievement detail screen when a child view in the school list is tapped, passing the
 * tapped school's organization id as the "orgId" extra. The list activity supplies the adapter
 * through a static accessor, and this listener must be registered on that adapter for child clicks
 * to arrive.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasanix.work.bean.AchievementSchoolBean;
import com.quasanix.work.school.achievement.AchievementDetailActivity;
import com.quasanix.work.school.achievement.AchievementSchoolListActivity;

public final class AchievementSchoolItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final AchievementSchoolListActivity activity;

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The item is read by position from the activity's adapter, not from the adapter argument
        // passed in.
        AchievementSchoolBean achievementSchoolBean = (AchievementSchoolBean) AchievementSchoolListActivity.getAdapter(this.activity).getItem(i);
        Intent intent = new Intent(this.activity, AchievementDetailActivity.class);
        // A null item still starts the detail screen, just with a null "orgId" extra.
        intent.putExtra("orgId", achievementSchoolBean != null ? achievementSchoolBean.getOrgId() : null);
        this.activity.startActivity(intent);
    }

    public AchievementSchoolItemClickListener(AchievementSchoolListActivity achievementSchoolListActivity) {
        this.activity = achievementSchoolListActivity;
    }
}
