/*
 * When the comment dialog closes, it saves the dialog's input and copies that text into the
 * write-comment label on the list screen. This keeps an unsent draft visible after the dialog is
 * gone, and the label is updated on every dismiss.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.CommentListActivity;

public final class CommentDismissListener implements DialogInterface.OnDismissListener {
    public final CommentListActivity activity;

    public CommentDismissListener(CommentListActivity commentListActivity) {
        this.activity = commentListActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        CommentListActivity.access$getCommentDialog$p(this.activity).saveInput();
        TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.tv_write_comment);
        textView.setText(CommentListActivity.access$getCommentDialog$p(this.activity).getInput());
    }
}
