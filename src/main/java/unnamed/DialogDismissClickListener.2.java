package unnamed;

import android.view.View;

/**
 * Closes the given dialog when clicked. It does nothing else.
 */
public class DialogDismissClickListener implements View.OnClickListener {

    public final AlertDataDialog.Builder builder;

    public final AlertDataDialog dialog;

    public DialogDismissClickListener(AlertDataDialog.Builder builder, AlertDataDialog dialog) {
        this.builder = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
