package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.moment.CommentListDialogActivity;

/**
 * When the reply dialog closes, its unsent text is kept in the comment field of the list.
 */
public class ReplyDialogDismissListener implements DialogInterface.OnDismissListener {
    public final CommentListDialogActivity activity;

    public ReplyDialogDismissListener(CommentListDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.replyDialog.saveInput();
        activity.tvComment.setText(activity.replyDialog.getInput());
    }
}
