/*
 * Shared dialog listener that dismisses its dialog, ignoring which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

/**
 * Holds no state, so the single INSTANCE can be used by any number of dialogs.
 */
public final class MajorDirectionDismissDialogListener implements DialogInterface.OnClickListener {
    public static final MajorDirectionDismissDialogListener INSTANCE = new MajorDirectionDismissDialogListener();

    public MajorDirectionDismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
