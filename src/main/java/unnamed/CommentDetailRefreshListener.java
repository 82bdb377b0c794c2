/*
 * Forwards a pull-to-refresh gesture to CommentDetailActivity through its static
 * accessRefreshComments helper.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.jetbrains.annotations.NotNull;

public final class CommentDetailRefreshListener implements OnRefreshListener {
    public final CommentDetailActivity activity;

    public CommentDetailRefreshListener(CommentDetailActivity commentDetailActivity) {
        this.activity = commentDetailActivity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout refreshLayout) {
        // The RefreshLayout argument is unused; the activity decides what to reload.
        CommentDetailActivity.accessRefreshComments(this.activity);
    }
}
