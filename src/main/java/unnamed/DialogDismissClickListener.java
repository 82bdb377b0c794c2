/*
 * Dismisses the given NotesDialog when the view is clicked; neither the view argument nor the
 * builder plays a part.
 */
package unnamed;

import android.view.View;

public class DialogDismissClickListener implements View.OnClickListener {
    public final NotesDialog.Builder listener;
    public final NotesDialog dialog;

    public DialogDismissClickListener(NotesDialog.Builder listener, NotesDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
