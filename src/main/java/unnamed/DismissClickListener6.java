package unnamed;

import android.content.DialogInterface;

/**
 * A single shared, stateless listener that dismisses the dialog whichever button is pressed.
 */
public final class DismissClickListener6 implements DialogInterface.OnClickListener {

    public final static DismissClickListener6 INSTANCE = new DismissClickListener6();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
