/*
 * Dialog button handler for the society home activity. It ignores which button fired it, clears
 * the activity's notifications first, and then asks the presenter to follow the society identified
 * by the activity's org id.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

public class SocietyBattalionDialogListener implements DialogInterface.OnClickListener {
    public SocietyBattalionDialogListener(SocietyBattalionHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SocietyBattalionHomeActivity.clearNotificationsOf(activity);
        SocietyBattalionHomeActivity.getBasePresenter(activity).followSociety(SocietyBattalionHomeActivity.getOrgIdOf(activity));
    }

    public final SocietyBattalionHomeActivity activity;
}
