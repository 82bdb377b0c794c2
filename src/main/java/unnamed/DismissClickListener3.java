package unnamed;

import android.content.DialogInterface;

/**
 * Stateless, so one shared INSTANCE serves every dialog. A click only dismisses.
 */
public final class DismissClickListener3 implements DialogInterface.OnClickListener {

    public static final DismissClickListener3 INSTANCE = new DismissClickListener3();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
