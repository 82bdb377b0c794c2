/*
 * When the activity's comment dialog is dismissed, the dialog is told to save its input, and that
 * input is written into the write-comment text view. The user's text therefore stays visible on
 * the screen after the dialog closes.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import com.quasanix.md51schoollife.R;
import com.quasanix.md51schoollife.modules.comment.detail.CommentDetailActivity;

/**
 * When the reply dialog closes, its unsent text is kept in the write-comment field.
 */
public class CommentDetailDismissListener implements DialogInterface.OnDismissListener {
    public final CommentDetailActivity activity;

    public CommentDetailDismissListener(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The dialog is fetched from the activity on each dismissal rather than stored in this
        // listener.
        CommentDialog dialog = CommentDetailActivity.accessGetCommentDialog(activity);
        dialog.saveInput();
        ((TextView) activity.findCachedView(R.id.tv_write_comment)).setText(dialog.getInput());
    }
}
