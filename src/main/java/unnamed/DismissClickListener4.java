package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener4 implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so one shared instance serves every dialog button.
     */
    public static final DismissClickListener4 INSTANCE = new DismissClickListener4();

    @Override
    public final void onClick(DialogInterface dialog, int it) {
        dialog.dismiss();
    }
}
