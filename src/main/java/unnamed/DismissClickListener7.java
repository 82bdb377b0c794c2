package unnamed;

import android.content.DialogInterface;

public final class DismissClickListener7 implements DialogInterface.OnClickListener {
    /**
     * Keeps no state, so one shared instance can serve every dialog.
     */
    public static final DismissClickListener7 INSTANCE = new DismissClickListener7();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
