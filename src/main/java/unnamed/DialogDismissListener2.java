package unnamed;

import android.content.DialogInterface;

import com.quasanix.md51schoollife.modules.society.ui.activity.societyhome.SocietyBattalionHomeActivity;

/**
 * Closes the dialog whichever button was pressed; the activity is not touched.
 */
public class DialogDismissListener2 implements DialogInterface.OnClickListener {
    public final SocietyBattalionHomeActivity activity;

    public DialogDismissListener2(SocietyBattalionHomeActivity societyBattalionHomeActivity) {
        this.activity = societyBattalionHomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
