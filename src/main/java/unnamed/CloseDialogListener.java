/*
 * Stateless dialog button handler that dismisses whichever dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * One shared instance serves every dialog, because the listener keeps no state.
     */
    public final static CloseDialogListener INSTANCE = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
