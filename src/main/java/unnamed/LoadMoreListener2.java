package unnamed;

import androidx.annotation.NonNull;

import com.quasanix.md51schoollife.modules.comment.CommentListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling up the comment list loads its next page.
 */
public class LoadMoreListener2 implements OnLoadMoreListener {
    public final CommentListActivity activity;

    public LoadMoreListener2(CommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        CommentListActivity.access$loadNextPage(activity);
    }
}
