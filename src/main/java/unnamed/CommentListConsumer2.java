package unnamed;

import com.quasanix.md51schoollife.modules.comment.CommentListActivity;

import io.reactivex.functions.Consumer;

public final class CommentListConsumer2<T> implements Consumer<Object> {
  public final CommentListActivity activity;

  @Override
  public final void accept(Object o) {
    // The flag is flipped before refreshing, so the refresh sees the new expanded state.
    CommentListActivity
        .setAllCommentExpanded(activity, !CommentListActivity.getAllCommentExpanded(activity));
    CommentListActivity.callRefreshComments(activity);
  }

  public CommentListConsumer2(CommentListActivity activity) {
    this.activity = activity;
  }
}
