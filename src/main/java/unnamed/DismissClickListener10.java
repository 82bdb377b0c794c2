package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog on click and does nothing else.
 */
public class DismissClickListener10 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener10(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
