/*
 * Dialog button handler that only closes the dialog; one shared INSTANCE serves every use because
 * it holds no state.
 */
package unnamed;

import android.content.DialogInterface;

public final class DeleteConfirmDismissClickListener implements DialogInterface.OnClickListener {

    public static final DeleteConfirmDismissClickListener INSTANCE = new DeleteConfirmDismissClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
