/*
 * Dialog button listener for the school-team home page that only dismisses the dialog it is
 * attached to.
 */
package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

/**
 * Closes the dialog whichever button was pressed; the activity is not touched.
 */
public class SocietyBattalionDialogDismissListener implements DialogInterface.OnClickListener {
    /**
     * Held but never read by onClick, so dismissal does not depend on the activity's state.
     */
    public final SocietyBattalionHomeActivity activity;

    public SocietyBattalionDialogDismissListener(SocietyBattalionHomeActivity societyBattalionHomeActivity) {
        this.activity = societyBattalionHomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
