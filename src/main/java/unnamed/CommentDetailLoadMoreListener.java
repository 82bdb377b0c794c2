/*
 * Pulling up at the end of the comment detail list asks the activity to load the next page of
 * comments.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailLoadMoreListener implements OnLoadMoreListener {
    public final CommentDetailActivity activity;

    public CommentDetailLoadMoreListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Nothing here ends the layout's load-more state.
     */
    @Override
    public final void onLoadMore(@NotNull RefreshLayout it) {
        CommentDetailActivity.accessLoadNextPage(this.activity);
    }
}
