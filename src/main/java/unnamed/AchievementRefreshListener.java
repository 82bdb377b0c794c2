/*
 * Pages the school achievement list from pull-to-refresh and load-more gestures. Each gesture sets
 * the activity's page number and then triggers the same load, so the page must be set before the
 * load runs.
 */
package unnamed;

import com.quasanix.work.school.achievement.AchievementSchoolListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AchievementRefreshListener implements OnRefreshLoadMoreListener {
    public final AchievementSchoolListActivity activity;

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Load-more moves forward one page, so page 3 becomes 4 before loading.
        AchievementSchoolListActivity.setPage(activity, AchievementSchoolListActivity.getPage(activity) + 1);
        AchievementSchoolListActivity.triggerLoadSchoolList(activity);
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // Refresh goes back to the first page, which is numbered 1, not 0.
        AchievementSchoolListActivity.setPage(activity, 1);
        AchievementSchoolListActivity.triggerLoadSchoolList(activity);
    }

    public AchievementRefreshListener(AchievementSchoolListActivity activity) {
        this.activity = activity;
    }
}
