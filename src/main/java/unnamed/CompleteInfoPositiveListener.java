/*
 * Dialog button listener that dismisses the dialog and opens the society application route,
 * passing the fragment's orgId.
 */
package unnamed;

import android.content.DialogInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quasanix.work.school.affairs.SchoolAffairsFragment;

public class CompleteInfoPositiveListener implements DialogInterface.OnClickListener {


    public final SchoolAffairsFragment fragment;


    public CompleteInfoPositiveListener(SchoolAffairsFragment schoolAffairsFragment) {
        fragment = schoolAffairsFragment;
    }

    /**
     * Dismisses the dialog first, then routes to the society application screen with the
     * fragment's orgId.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The orgId is read when the button is pressed, not when the listener is built, so it is
        // whatever the fragment holds at that moment.
        ARouter.getInstance()
                .build("/work/societyApplication")
                .withString("orgId", fragment.getOrgId())
                .navigation();
    }
}
