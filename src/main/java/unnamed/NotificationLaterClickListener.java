/*
 * A dialog button handler for MainActivity that only closes the dialog it was pressed in,
 * whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.MainActivity;

public class NotificationLaterClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public NotificationLaterClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int dialogInterface) {
        dialog.dismiss();
    }
}
