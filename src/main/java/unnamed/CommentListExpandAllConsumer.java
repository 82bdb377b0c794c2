/*
 * Each emission flips the comment list's expand-all flag and then redraws the comments in the new
 * state; the emitted value itself is ignored.
 */
package unnamed;

import com.quasanix.md51schoollife.modules.comment.CommentListActivity;

import io.reactivex.functions.Consumer;

public final class CommentListExpandAllConsumer<T> implements Consumer<Object> {
  public final CommentListActivity activity;

  @Override
  public final void accept(Object o) {
    CommentListActivity
        .access$setAllCommentExpanded$p(activity, !CommentListActivity.access$getAllCommentExpanded$p(activity));
    // The refresh comes after the flip, so the redraw shows the new state.
    CommentListActivity.access$refreshComments(activity);
  }

  public CommentListExpandAllConsumer(CommentListActivity activity) {
    this.activity = activity;
  }
}
