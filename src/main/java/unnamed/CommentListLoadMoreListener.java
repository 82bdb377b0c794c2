/*
 * Load-more callback for SmartRefreshLayout that calls CommentListActivity's loadNextPage through
 * its static access method. The RefreshLayout argument is not used, and nothing here ends the
 * load-more state.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.comment.CommentListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling up the comment list loads its next page.
 */
public class CommentListLoadMoreListener implements OnLoadMoreListener {
    public final CommentListActivity activity;

    public CommentListLoadMoreListener(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        CommentListActivity.access$loadNextPage(activity);
    }
}
