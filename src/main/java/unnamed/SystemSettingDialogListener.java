/*
 * Dialog button listener for SystemSettingActivity whose click only dismisses the dialog,
 * whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.mine.ui.activity.SystemSettingActivity;

public class SystemSettingDialogListener implements DialogInterface.OnClickListener {

    public final SystemSettingActivity activity;

    public SystemSettingDialogListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
