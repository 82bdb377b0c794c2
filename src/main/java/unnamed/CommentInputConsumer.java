/*
 * Shows the comment dialog of CommentListActivity. It then copies in the text and hint currently
 * shown by tv_write_comment, so the dialog starts with what that view displays.
 */
package unnamed;

import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.CommentListActivity;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * 评论输入
 */
public final class CommentInputConsumer<T> implements Consumer<Object> {

  public final CommentListActivity activity;

  @Override
  public final void accept(Object o) {
    CommentListActivity.access$getCommentDialog$p(activity)
      .show();
    CommentDialog dialog = CommentListActivity.access$getCommentDialog$p(activity);
    TextView writeComment =
      (TextView) activity._$_findCachedViewById(R.id.tv_write_comment);
    // Throws if the cached lookup returned null, naming tv_write_comment in the message.
    Intrinsics.checkExpressionValueIsNotNull(writeComment, "tv_write_comment");
    dialog.setText(writeComment.getText()
      .toString());
    dialog = CommentListActivity.access$getCommentDialog$p(activity);
    writeComment = (TextView) activity._$_findCachedViewById(R.id.tv_write_comment);
    Intrinsics.checkExpressionValueIsNotNull(writeComment, "tv_write_comment");
    dialog.setHint(writeComment.getHint()
      .toString());
  }

  public CommentInputConsumer(CommentListActivity activity) {
    this.activity = activity;
  }
}
