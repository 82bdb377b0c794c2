/*
 * Cancel button of the campus delete confirmation: it closes the dialog and deletes nothing.
 */
package unnamed;

import android.content.DialogInterface;

public final class CampusDeleteDismissClickListener implements DialogInterface.OnClickListener {
    /**
     * A single shared instance works because the listener holds no state.
     */
    public static final CampusDeleteDismissClickListener INSTANCE = new CampusDeleteDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
