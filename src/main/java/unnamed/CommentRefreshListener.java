/*
 * Bridges a pull-to-refresh gesture on a SmartRefresh layout to the comment list screen: each
 * refresh calls the activity's refreshComments accessor. The refresh layout argument is only
 * null-checked and not otherwise used, so it is not told to finish refreshing here.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.comment.CommentListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CommentRefreshListener implements OnRefreshListener {
    public final CommentListActivity activity;

    public CommentRefreshListener(CommentListActivity commentListActivity) {
        this.activity = commentListActivity;
    }

    @Override
    public final void onRefresh(@NotNull RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        CommentListActivity.access$refreshComments(this.activity);
    }
}
