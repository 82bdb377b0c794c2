/*
 * Click listener that dismisses the dialog given at construction whenever its view is clicked; it
 * keeps the builder it came with as a field.
 */
package unnamed;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final AlertDataDialog.Builder callback;
    public final AlertDataDialog dialog;

    public DismissClickListener(AlertDataDialog.Builder builder, AlertDataDialog dialog) {
        this.callback = builder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
