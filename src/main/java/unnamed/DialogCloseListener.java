/*
 * Dialog button handler that only dismisses the dialog it was clicked in; the stored activity and
 * the button index are not used.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.chat.message.ui.activity.NotificationActivity;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    public final NotificationActivity activity;

    public DialogCloseListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
