/*
 * Routes the two SmartRefreshLayout gestures to SocietyMemberActivity.refresh, which tells them
 * apart only by its boolean argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.work.manager.activity.member.SocietyMemberActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull to refresh reloads page 1; load-more asks for the next page.
 */
public class SocietyMemberRefreshListener implements OnRefreshLoadMoreListener {
    public final SocietyMemberActivity activity;

    public SocietyMemberRefreshListener(SocietyMemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // true marks a pull-to-refresh; the layout argument is not used.
        activity.refresh(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // false marks a load-more request from the bottom of the list.
        activity.refresh(false);
    }
}
