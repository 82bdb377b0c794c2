package unnamed;

import android.content.DialogInterface;

/**
 * Stateless shared instance that closes whichever dialog it is attached to.
 */
public final class DismissDialogListener5 implements DialogInterface.OnClickListener {
    public final static DismissDialogListener5 INSTANCE = new DismissDialogListener5();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
