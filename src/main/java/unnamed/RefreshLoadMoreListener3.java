/*
 * Drives paging of the recommendation feed from SmartRefreshLayout gestures. Pull-down resets the
 * fragment's page number to 1, and pull-up advances it by one. Each gesture then calls
 * loadRecommendPage and closes its indicator. The page number is stored in the fragment, so it is
 * set before loadRecommendPage runs.
 */
package unnamed;

import com.quasanix.md51schoollife.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Pull-to-refresh and load-more listener for recommendation feed.
 * Resets page number and reloads data on refresh.
 * Increments page number and loads more on load-more.
 */
public final class RefreshLoadMoreListener3 implements OnRefreshLoadMoreListener {

    public final RecommendFragment fragment;

    public RefreshLoadMoreListener3(RecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // For example, on page 3 a load-more sets page 4 and then requests it.
        RecommendFragment.setPageNum(fragment, RecommendFragment.pageNumOf(fragment) + 1);
        fragment.loadRecommendPage();
        ((SmartRefreshLayout) fragment.getCachedView(R.id.refresh)).finishLoadMore();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        Intrinsics.checkParameterIsNotNull(refreshLayout, "refreshLayout");
        // A refresh always starts from page 1, whatever page the feed had reached.
        RecommendFragment.setPageNum(fragment, 1);
        fragment.loadRecommendPage();
        ((SmartRefreshLayout) fragment.getCachedView(R.id.refresh)).finishRefresh();
    }
}
