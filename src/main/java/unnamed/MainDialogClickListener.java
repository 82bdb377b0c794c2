/*
 * A dialog button handler that dismisses the dialog and then has the main activity open the app
 * settings screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.MainActivity;

public class MainDialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i2) {
        dialogInterface.dismiss();
        activity.openAppSettings();
    }
}
