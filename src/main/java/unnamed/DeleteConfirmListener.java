/*
 * Positive-button handler made for one notice: its id and list position are fixed when the
 * listener is built and are passed to the presenter's deleteMessage when the user confirms.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.chat.message.ui.activity.NotificationActivity;

/**
 * Confirms deleting one notice: closes the dialog and asks the presenter to delete it.
 */
public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final NotificationActivity activity;
    public final String id;
    public final int position;

    public DeleteConfirmListener(NotificationActivity activity, String id, int position) {
        this.activity = activity;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog closes first; the activity's presenter must be a NotificationPresenter, or
        // the cast fails.
        dialogInterface.dismiss();
        ((NotificationPresenter) NotificationActivity.getPresenter(activity)).deleteMessage(id, position);
    }
}
