package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener7 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared INSTANCE serves any dialog and button.
     */
    public static final DismissDialogListener7 INSTANCE = new DismissDialogListener7();

    public DismissDialogListener7() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
