package unnamed;

import android.content.DialogInterface;

public final class DismissDialogListener6 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance can dismiss any dialog.
     */
    public static final DismissDialogListener6 instance = new DismissDialogListener6();

    @Override
    public final void onClick(DialogInterface it, int i) {
        it.dismiss();
    }
}
