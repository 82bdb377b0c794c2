package unnamed;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Paging of the home feed: load-more asks for the next page, refresh starts again from page 1 and
 * reloads the banners. The feed's reply closes the spinner that loadingMore names.
 */
public final class RefreshLoadListener implements OnRefreshLoadMoreListener {
    public final RecommendHomeFragment fragment;

    public RefreshLoadListener(RecommendHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fragment.setLoadingMore(true);
        fragment.setPageNum(fragment.getPageNum() + 1);
        fragment.loadRecommend();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.setLoadingMore(false);
        fragment.setPageNum(1);
        refreshLayout.setNoMoreData(false);
        fragment.loadRecommend();
        fragment.reloadBanners();
    }
}
