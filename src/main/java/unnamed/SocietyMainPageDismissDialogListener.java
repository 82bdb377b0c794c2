/*
 * Dialog button handler holding a SocietyMainPageActivity. Pressing any button only dismisses the
 * dialog, because which is never checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyMainPageDismissDialogListener implements DialogInterface.OnClickListener {

    public final SocietyMainPageActivity activity;

    public SocietyMainPageDismissDialogListener(SocietyMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
