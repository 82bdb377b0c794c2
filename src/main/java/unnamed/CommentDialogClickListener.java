/*
 * Click listener that closes the comment list dialog activity by calling
 * CommentListDialogActivity.close on the activity it holds.
 */
package unnamed;

import android.view.View;

import com.quasanix.md51schoollife.modules.moment.CommentListDialogActivity;

/**
 * 关闭评论弹窗
 *
 */
public class CommentDialogClickListener implements View.OnClickListener {
  public final CommentListDialogActivity activity;

  public CommentDialogClickListener(CommentListDialogActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CommentListDialogActivity.close(activity);
  }
}
