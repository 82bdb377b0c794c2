/*
 * Shared listener that closes the dialog whose button was pressed, whichever button it was.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * One stateless instance serves every dialog; it only calls dismiss on the dialog that calls it.
 */
public final class IssueMomentDismissDialogListener implements DialogInterface.OnClickListener {
    public final static IssueMomentDismissDialogListener INSTANCE = new IssueMomentDismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
