/*
 * Reacts to a dialog choice on SocietyMainPageActivity by clearing its notifications and asking
 * its presenter to follow the displayed organization.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyMainPageActivity;

public class SocietyMainPageDialogListener implements DialogInterface.OnClickListener {
    public final SocietyMainPageActivity activity;

    public SocietyMainPageDialogListener(SocietyMainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        // Runs for whichever dialog button is pressed, since which is never checked.
        SocietyMainPageActivity.clearNotificationsOf(activity);
        SocietyMainPageActivity.getPresenter(activity).followOrganization(
                SocietyMainPageActivity.getOrgIdOf(activity));
    }
}
