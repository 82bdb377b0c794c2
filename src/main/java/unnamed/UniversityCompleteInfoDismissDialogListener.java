/*
 * Dialog button listener that dismisses the dialog it belongs to, whichever button index was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

public final class UniversityCompleteInfoDismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * It holds no state, so one shared instance serves every dialog.
     */
    public static final UniversityCompleteInfoDismissDialogListener instance = new UniversityCompleteInfoDismissDialogListener();

    @Override
    public final void onClick(DialogInterface it, int i) {
        it.dismiss();
    }
}
