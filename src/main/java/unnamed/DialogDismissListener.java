/*
 * Handles a dialog button by dismissing that dialog, whatever button index is passed; nothing on
 * the held PublishMomentActivity is changed.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.moment.PublishMomentActivity;

public class DialogDismissListener implements DialogInterface.OnClickListener {
    public final PublishMomentActivity activity;

    public DialogDismissListener(PublishMomentActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
