package unnamed;

import android.content.DialogInterface;

/**
 * Shared stateless instance. Any dialog button simply dismisses the dialog.
 */
public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
