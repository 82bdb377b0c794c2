/*
 * Drives the smart_refresh layout of FollowSchoolActivity: a pull-down reloads the followed
 * schools, while load-more fetches nothing.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.home.ui.activity.FollowSchoolActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class FollowSchoolRefreshListener implements OnRefreshLoadMoreListener {
    public final FollowSchoolActivity activity;

    public FollowSchoolRefreshListener(FollowSchoolActivity followSchoolActivity) {
        this.activity = followSchoolActivity;
    }

    /**
     * Finishing load-more at once keeps the footer indicator from staying active.
     */
    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.smart_refresh)).finishLoadMore();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // finishRefresh runs right after the load starts, so the header closes without waiting for
        // the result.
        this.activity.loadSchoolOfMyAttention();
        ((SmartRefreshLayout) this.activity._$_findCachedViewById(R.id.smart_refresh)).finishRefresh();
    }
}
