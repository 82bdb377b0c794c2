package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.activity.ui.activity.ActDetailActivity;

/**
 * When the comment dialog closes, its unsent text is kept in the write-comment field.
 */
public class ActDetailDismissListener implements DialogInterface.OnDismissListener {
    public final ActDetailActivity activity;

    public ActDetailDismissListener(ActDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.commentDialog.saveInput();
        activity.tvWriteComment.setText(activity.commentDialog.getInput());
    }
}
