/*
 * Cancels the comment input dialog when the back key is pressed.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class CommentInputDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CommentInputDialog dialog;

    public CommentInputDialogKeyListener(CommentInputDialog commentInputDialog) {
        this.dialog = commentInputDialog;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Code 4 is KEYCODE_BACK; repeat count 0 ignores the auto-repeats sent while the key is
        // held.
        if (i == 4 && keyEvent.getRepeatCount() == 0) {
            this.dialog.cancel();
        }
        // Returning false lets the dialog handle the key as well.
        return false;
    }
}
