/*
 * Shared, stateless dialog button listener that only dismisses its dialog, whichever button index
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;

public final class CampusCancelListener implements DialogInterface.OnClickListener {
    public static final CampusCancelListener INSTANCE = new CampusCancelListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
