/*
 * Closes the dialog it was created with when the view is tapped, and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public class SelectionDialogDismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SelectionDialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
